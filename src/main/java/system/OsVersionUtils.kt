/*
 * Trims spaces first, so " 10 " gives 10; a number too big for Int gives 0.
 */
package system

object OsVersionUtils {
    /** The major number of a release string, e.g. "8.1.0" gives 8; 0 without leading digits. */
    @JvmStatic
    fun parseVersion(release: String?): Int =
        release?.trim()?.takeWhile { it.isDigit() }?.toIntOrNull() ?: 0
}
