/*
 * Formats seconds as zero-padded hours:minutes:seconds, e.g. 3725 gives 01:02:05; hours are not
 * capped at 24.
 */
package app.util2

import java.util.Locale

object DurationFormatter {
    fun formatDuration(seconds: Long): String {
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val remainingSeconds = seconds % 60
        return String.format(Locale.ROOT, "%02d:%02d:%02d", hours, minutes, remainingSeconds)
    }
}
