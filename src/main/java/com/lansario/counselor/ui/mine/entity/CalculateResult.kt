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
         * Order matters: an originalStar of 0 yields the empty icon even when currentStar is 0.
         * Example: (2, 3) gives yellow, (3, 3) blue, (0, 3) fill.
         */
        fun pickIconRes(currentStar: Int, originalStar: Int) = if (originalStar == 0) {
            R.drawable.ic_star_empty
        } else if (currentStar == 0) {
            R.drawable.ic_star_fill
        } else if (currentStar >= originalStar) {
            R.drawable.ic_star_blue
        } else R.drawable.ic_star_yellow
    }

}
