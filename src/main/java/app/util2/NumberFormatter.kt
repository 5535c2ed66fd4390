/*
 * Formats prices with trailing zeros trimmed, and splits strings into space-separated blocks of
 * four characters.
 */
package app.util2

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import logging.Logger

internal object NumberFormatter {
    fun formatPrice(amount: Double): String =
        try {
            // Amounts below 1 skip rounding and print through Double.toString, e.g. 0.5 gives 0.5.
            if (amount < 1) {
                amount.toString()
            } else {
                var s = DecimalFormat("#.00", DecimalFormatSymbols(Locale.ROOT)).format(amount)
                // Trims trailing zeros: 12.00 becomes 12, 12.50 becomes 12.5, and 12.34 stays
                // unchanged.
                if (s.endsWith(".00")) {
                    s = s.substring(0, s.indexOf("."))
                }
                if (s.contains(".")) {
                    if (s.endsWith("0")) {
                        s = s.substring(0, s.length - 1)
                    }
                }
                s
            }
        } catch (e: Exception) {
            Logger.log(e.message)
            amount.toString()
        }


    /**
     * 在字符串的每四个字符后添加空格。
     *
     * @param original 原始字符串。
     * @return 添加空格后的字符串。
     */
    fun insertSpaces(original: String?): String? {
        if (original == null || original.isEmpty()) return null
        val regex = Regex("....")
        // Each full four-character match gains a trailing space and trim drops the last one, e.g.
        // 12345678 gives 1234 5678.
        return  regex.replace(original, "$0 ").trim()
    }
}
