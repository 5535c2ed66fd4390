/*
 * Collects form fields, file parts and an optional JSON string, and builds one OkHttp body from
 * them in buildRequest.
 */
package cn.ralvitor.kt.net.request

import java.io.File
import java.net.URLConnection
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * POST and PUT: the parameters are form fields, unless a file part makes the body multipart or
 * json(...) sends a JSON body.
 */
class BodyRequest : BaseRequest() {
    private val fields = mutableListOf<Pair<String, String>>()
    private val parts = mutableListOf<MultipartBody.Part>()
    private var json: String? = null

    override fun param(name: String, value: Any?) {
        // Values are stored with toString, so 3 becomes "3".
        if (value != null) fields += name to value.toString()
    }

    /** A file part of a multipart body. */
    fun param(name: String, file: File) {
        // Guessed from the file name, e.g. photo.jpg as image/jpeg, falling back to
        // application/octet-stream.
        val type = (URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream").toMediaType()
        parts += MultipartBody.Part.createFormData(name, file.name, file.asRequestBody(type))
    }

    /** A JSON object body of these fields (lists become arrays). */
    fun json(vararg pairs: Pair<String, Any?>) {
        // Calling json again replaces the earlier body; a repeated key keeps its last value.
        json = JSONObject(pairs.toMap()).toString()
    }

    override fun buildRequest(): Request {
        // Precedence: any file part makes the body multipart with the fields included and the JSON
        // ignored; otherwise JSON wins and the fields are dropped; with neither, the fields form a
        // URL-encoded form, possibly empty.
        val body = when {
            parts.isNotEmpty() -> MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                fields.forEach { addFormDataPart(it.first, it.second) }
                parts.forEach { addPart(it) }
            }.build()
            json != null -> json!!.toRequestBody("application/json; charset=utf-8".toMediaType())
            else -> FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()
        }
        return okHttpRequest.method(method.name, body).url(httpUrl.build()).build()
    }
}
