/*
 * Builds an exception message shaped like "file -> other: reason", leaving out whichever parts are
 * null.
 */
package app.io.file

import java.io.File

fun message(file: File, other: File?, reason: String?): String {
    var str = file.toString();
    if (other != null) str += " -> $other";
    if (reason != null) str += ": $reason";
    return str;
}
