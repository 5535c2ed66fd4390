/*
 * Holds a calculation result and maps star counts to drawable resources through two companion
 * helpers.
 */
package com.lansario.counselor.ui.mine.entity

import androidx.annotation.Keep
import com.lansario.counselor.R
import com.lansario.counselor.ui.mine.model.StarPosition
import kotlinx.serialization.Serializable

@Keep
@Serializable
class CalculateResult {
    @JvmField
    var indictArrays: List<IntArray> = emptyList()

    @JvmField
    var starPositions: List<StarPosition> = emptyList()

    @JvmField
    var number: String = ""

    companion object {
        /**
         * Example: current 2, original 3 gives yellow; original 0 gives empty whatever current is.
         */
        fun pickIconRes(currentStar: Int, originalStar: Int) = if (originalStar == 0) {
            R.drawable.ic_star_empty
        } else if (currentStar == 0) {
            R.drawable.ic_star_fill
        } else if (currentStar >= originalStar) {
            R.drawable.ic_star_blue
        } else R.drawable.ic_star_yellow

        /** 吉 with no unlucky star, 中吉 with more lucky ones, 小吉 when even, else 下. */
        fun getLuckyTypeImage(positive: Int, negative: Int) = when {
            // Both counts 0 fails here and falls to the small-lucky case.
            negative == 0 && positive > 0 -> R.drawable.ic_cal_lucky
            positive > negative -> R.drawable.ic_cal_middle_lucky
            positive == negative -> R.drawable.ic_cal_small_lucky
            else -> R.drawable.ic_cal_down_lucky
        }
    }

}
