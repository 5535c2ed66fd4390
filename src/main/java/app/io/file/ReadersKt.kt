/*
 * Copies a reader into a writer through one reusable buffer. readText builds on that copy to
 * collect the whole content into a string.
 */
package app.io.file

import java.io.Reader
import java.io.StringWriter
import java.io.Writer

/**
 * 将此阅读器的全部内容复制到给定的[out]编写器。
 *
 * @return 返回复制的字符数
 */
fun Reader.copyTo(out: Writer, bufferSize: Int = DEFAULT_BUFFER_SIZE): Long {
    var charsCopied: Long = 0
    val buffer = CharArray(bufferSize)
    var chars = read(buffer)
    // A negative count marks the end of the stream. Each chunk is written out before the next read
    // overwrites the buffer.
    while (chars >= 0) {
        out.write(buffer, 0, chars)
        charsCopied += chars
        chars = read(buffer)
    }
    return charsCopied
}

/**
 * 读取此阅读器中的全部内容，并返回一个字符串，包含读取到的内容。
 */
fun Reader.readText(): String {
    val buffer = StringWriter()
    copyTo(buffer)
    return buffer.toString()
}
