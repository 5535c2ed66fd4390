/*
 * Checks the price, digit-grouping and duration formatters under locales whose separators and
 * digits differ.
 */
package app.util2

import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class FormattersTest {
    /**
     * Saved at construction so that restoreLocale can undo each test's setDefault.
     */
    private val defaultLocale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    @Test
    fun priceDropsZeroDecimalsInAnyLocale() {
        // Germany writes a comma as the decimal separator, so a dot in every result shows the
        // output ignores the default locale.
        for (locale in listOf(Locale.CHINA, Locale.GERMANY)) {
            Locale.setDefault(locale)
            assertEquals("12", NumberFormatter.formatPrice(12.0))
            assertEquals("12.5", NumberFormatter.formatPrice(12.5))
            assertEquals("12.34", NumberFormatter.formatPrice(12.34))
            assertEquals("1234.5", NumberFormatter.formatPrice(1234.5))
            assertEquals("0.5", NumberFormatter.formatPrice(0.5))
        }
        assertEquals("6222 0212 3456 7", NumberFormatter.insertSpaces("6222021234567"))
    }

    @Test
    fun durationIsHoursMinutesSecondsInAsciiDigits() {
        Locale.setDefault(Locale("fa"))
        assertEquals("01:02:05", DurationFormatter.formatDuration(3725))
        // 90000 s is 25 hours, so hours are not wrapped at 24.
        assertEquals("25:00:00", DurationFormatter.formatDuration(90000))
    }
}
