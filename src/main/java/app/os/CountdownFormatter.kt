/*
 * Turns a remaining-seconds count into countdown text.
 */
package app.os

import java.util.Locale

object CountdownFormatter {
    /** Seconds left as "mm:ss" (minutes may pass 59); null or negative counts as 0. */
    @JvmStatic
    fun format(seconds: Int?): String {
        val s = (seconds ?: 0).coerceAtLeast(0)
        // For example 125 gives 02:05 and 3700 gives 61:40.
        return String.format(Locale.ROOT, "%02d:%02d", s / 60, s % 60)
    }
}
