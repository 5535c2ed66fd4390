package app.io.file

import java.io.File
import java.io.IOException

/**
 * 文件系统操作期间发生 I/O 错误。
 *
 * @property file 等待文件系统操作的文件，或者出现异常的`源`文件。
 * @property other 操作涉及第二个文件时的`目的地`文件，否则为null。
 * @property reason 操作期间发生的异常的描述，或者为null。
 */
open class FileSystemException(val file: File, val other: File? = null, val reason: String? = null) :
    IOException(message(file, other, reason))
