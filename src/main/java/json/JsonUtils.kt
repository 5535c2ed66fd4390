package json

import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/**
 * JSON of the app's @Serializable entities.
 */
object JsonUtils {
    private val json = Json { ignoreUnknownKeys = true }

    /** null for null, malformed or unmatched JSON. */
    @JvmStatic
    fun <T> fromJson(text: String?, clazz: Class<T>): T? {
        if (text == null) return null
        return try {
            @Suppress("UNCHECKED_CAST")
            json.decodeFromString(serializer(clazz), text) as T
        } catch (e: Exception) {
            null
        }
    }
}
