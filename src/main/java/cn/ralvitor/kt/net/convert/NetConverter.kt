/*
 * The single hook through which Net's request turns each OkHttp response into the caller's type.
 */
package cn.ralvitor.kt.net.convert

import java.lang.reflect.Type
import okhttp3.Response

/** Turns a response into a value of the type [succeed] (the request's KType tag may say more). */
fun interface NetConverter {
    fun onConvert(succeed: Type, response: Response): Any?
}
