/*
 * This is the converter the app installs in NetConfig; Net's request calls onConvert on an IO
 * thread and casts the result to the caller's type.
 */
package app.network

import cn.ralvitor.kt.net.convert.NetConverter
import cn.ralvitor.kt.net.exception.ConvertException
import cn.ralvitor.kt.net.exception.ResponseException
import java.lang.reflect.Type
import kotlin.reflect.KType
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.serializer
import okhttp3.Response

/**
 * Reads the API's envelope {"code":0,"msg":"","data":...}: code 0 gives data decoded into the
 * requested type (null when data is null), any other code a ResponseException with msg and code.
 */
class SerializationConverter(
    private val json: Json = Json { ignoreUnknownKeys = true; explicitNulls = false }
) : NetConverter {
    override fun onConvert(succeed: Type, response: Response): Any? {
        // string() consumes the body, so a response can be converted only once.
        val body = response.body?.string() ?: throw ConvertException(response, "Empty body")
        val envelope = json.parseToJsonElement(body).jsonObject
        // A missing code throws ConvertException; a non-integer code throws from int, which Net's
        // request wraps as ConvertException.
        val code = envelope["code"]?.jsonPrimitive?.int ?: throw ConvertException(response, "No code: $body")
        if (code != 0) {
            throw ResponseException(response, envelope["msg"]?.jsonPrimitive?.contentOrNull, code)
        }
        val data = envelope["data"]
        if (data == null || data is JsonNull) return null
        // The KType tag set by Net's request is preferred because it keeps nullability; the Java
        // Type is the fallback when no tag was set.
        val type = response.request.tag(KType::class.java)
        return json.decodeFromJsonElement(if (type != null) serializer(type) else serializer(succeed), data)
    }
}
