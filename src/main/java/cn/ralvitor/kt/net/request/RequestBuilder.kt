package cn.ralvitor.kt.net.request

import kotlin.reflect.KType
import okhttp3.Request

/** Tags the request with the type its response is converted to. */
fun Request.Builder.setKType(type: KType): Request.Builder = tag(KType::class.java, type)
