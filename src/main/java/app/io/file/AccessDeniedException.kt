/*
 * Defines a FileSystemException for a denied file access, passing the file, the optional second
 * file and the reason straight to the parent.
 */
package app.io.file

import java.io.File

class AccessDeniedException(file: File, other: File? = null, reason: String? = null) :
    FileSystemException(file, other, reason)
