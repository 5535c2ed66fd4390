/*
 * Extension helpers on File: hashing its contents to an MD5 string, finding a media type from the
 * file extension, and wrapping the file as an OkHttp request body. asRequestBody falls back to
 * getMediaType when no type is passed, and it streams the file only when the body is written.
 */
package app.util

import android.webkit.MimeTypeMap
import logging.Logger
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.security.DigestInputStream
import java.security.MessageDigest
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import okio.ByteString.Companion.toByteString
import okio.source

fun File.fileMd5(base64: Boolean): String? {
    return try {
        val digest = MessageDigest.getInstance("MD5")
        DigestInputStream(FileInputStream(this), digest).use { dis ->
            val buffer = ByteArray(0x40000)
            // The reads only feed the digest, so the data is discarded; the loop stops at end of
            // stream, when read returns -1.
            while (dis.read(buffer) > 0) {
                // ignore
            }
            dis.messageDigest.digest().run {
                // The 16-byte digest becomes 24 Base64 characters with padding, or 32 lowercase
                // hex characters.
                if (base64) toByteString().base64()
                else toByteString().hex()
            }
        }
    } catch (e: IOException) {
        Logger.log(e)
        // Any read failure returns null instead of a partial hash.
        null
    }
}

fun File.getMediaType(): MediaType? =
    MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(absolutePath))?.toMediaTypeOrNull()

fun File.asRequestBody(mediaType: MediaType? = null): RequestBody =
    object : RequestBody() {
        override fun contentType(): MediaType? = mediaType ?: getMediaType()
        override fun contentLength(): Long = length()
        override fun writeTo(sink: BufferedSink) {
            // A new source is opened on each write, so the body can be written more than once.
            source().use { source ->
                sink.writeAll(source)
            }
        }
    }
