/*
 * Walks the number once and keeps the positions of the digits other than 0 and 5. It looks up each
 * neighbouring pair in STARS and returns the stars it finds, in order, with the start and end
 * index of each.
 */
package zc

import com.lansario.counselor.ui.mine.entity.CalculateResult
import com.lansario.counselor.ui.mine.model.StarPosition

/**
 * Number energy (八星): each digit forms a star with the next digit; a pair and its reverse are the
 * same star. 0 and 5 form none: they sit inside the star of the digits around them (0 hides it,
 * 5 shows it), so that star spans them too.
 */
object StarCalculator {
    /**
     * Each star's pairs are split into a list, so a lookup is an exact two-character match.
     */
    private val STARS = listOf(
        StarPosition("天医", true) to "13 68 49 27",
        StarPosition("生气", true) to "14 67 39 28",
        StarPosition("延年", true) to "19 78 34 26",
        StarPosition("伏位", true) to "11 22 33 44 66 77 88 99",
        StarPosition("绝命", false) to "12 69 48 37",
        StarPosition("五鬼", false) to "18 79 36 24",
        StarPosition("六煞", false) to "16 47 38 29",
        StarPosition("祸害", false) to "17 89 46 23",
    ).map { (star, pairs) -> star to pairs.split(" ") }

    fun calculate(num: String): CalculateResult {
        val stars = ArrayList<StarPosition>()
        val ranges = ArrayList<IntArray>()
        // For example, "1053" keeps indices 0 and 3, so the pair "13" gives the first star with
        // the range [0, 3], which spans the 0 and the 5.
        num.indices.filter { num[it] != '0' && num[it] != '5' }.zipWithNext { start, end ->
            val pair = "${num[start]}${num[end]}"
            // firstOrNull takes the earliest star in table order; a pair found nowhere, such as
            // one with a non-digit, adds nothing.
            STARS.firstOrNull { (_, pairs) -> pair in pairs || pair.reversed() in pairs }?.let { (star, _) ->
                stars.add(star)
                ranges.add(intArrayOf(start, end))
            }
        }
        return CalculateResult().apply {
            number = num
            starPositions = stars
            indictArrays = ranges
        }
    }
}
