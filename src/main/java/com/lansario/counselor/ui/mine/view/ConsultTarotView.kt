/*
 * Shows a tarot spread of one, three or five cards in the fixed card slots of an inflated layout.
 * bindCards chooses which slots to use from the list size. Each slot it fills gets an image loaded
 * through ImageLoader, a title made of the card name and an upright or reversed label, and up to
 * three keywords. All work happens inside bindCards, on the binding created in init.
 */
package com.lansario.counselor.ui.mine.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lansario.counselor.R
import com.lansario.counselor.ui.mine.entity.ConsultTarot
import databinding.ConsultTarotBinding
import com.lansario.counselor.ui.mine.ImageLoader
import cn.ralvitor.utils.ViewUtils

@SuppressLint("SetTextI18n")
class ConsultTarotView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var cards: List<ConsultTarot> = emptyList()
    private var viewContext: Context? = null
    private var binding: ConsultTarotBinding? = null

    init {
        viewContext = context

        binding = ConsultTarotBinding.inflate(LayoutInflater.from(context), this, true)

        initViews()
    }

    fun initViews() {
    }

    /**
     * Does nothing when the view has no context or the list is null or empty, so any earlier
     * content stays. Only sizes 1, 3 and 5 fill slots; any other size just shows the first and
     * third layouts and returns.
     */
    fun bindCards(cards: List<ConsultTarot>?) {
        val ctx = viewContext ?: return
        if (cards.isNullOrEmpty()) { return }
        this.cards = cards

        val b = binding ?: return

        //一张
        if (cards.size == 1){
            // Any upright value other than 1 gives the reversed label.
            val cardTitle = "${cards[0].card_name} ${ctx.getString(if(cards[0].upright == 1) R.string.upright else R.string.reversed)}"
            ImageLoader.load(b.secondCardImg, ctx, cards[0].image_url)
            b.secondCardName.text = cardTitle
            cards[0].interpret?.keywords?.let {
                // Keeps at most the first three keywords, one per line; for example, five keywords
                // give three lines. A null keyword list leaves the old text in place.
                b.secondCardKeywords.text = if( it.size > 3) it.subList(0,3).joinToString("\n") else it.joinToString("\n")
            }
            // Returns before the slots below are shown, so a single card touches only the second slot.
            return
        }

        ViewUtils.show(b.firstCardLayout)

        ViewUtils.show(b.thirdCardLayout)

        //三张
        if (cards.size == 3){
            // Card i fills slot i+1, so the card order maps to the first, second and third slots
            // in turn.
            listOf(b.firstCardName, b.secondCardName, b.thirdCardName).forEachIndexed { idx, tv ->
                tv.text = "${cards[idx].card_name} ${ctx.getString(if(cards[idx].upright == 1) R.string.upright else R.string.reversed)}"
            }
            listOf(b.firstCardImg,b.secondCardImg,b.thirdCardImg).forEachIndexed { idx, im ->
                ImageLoader.load(im, ctx, cards[idx].image_url)
            }
            listOf(b.firstCardKeywords,b.secondCardKeywords,b.thirdCardKeywords).forEachIndexed { idx, tv ->
                cards[idx].interpret?.keywords?.let {
                    tv.text = if( it.size > 3) it.subList(0,3).joinToString("\n") else it.joinToString("\n")
                }
            }
            return
        }


        //五张
        if (cards.size == 5){

            ViewUtils.show(b.forthCardLayout)
            ViewUtils.show(b.fifthCardLayout)
            ViewUtils.show(b.sixthCardLayout)

            ViewUtils.hide(b.secondCardLayout)

            // Cards map to slots by their position in this list: card 0 goes to the sixth slot, 1
            // to the fourth, 2 to the fifth, 3 to the first and 4 to the third, while the second
            // slot is hidden. The image and keyword lists below use the same order, so each card's
            // name, image and keywords stay in one slot.
            listOf(b.sixthCardName,b.forthCardName,b.fifthCardName,b.firstCardName,b.thirdCardName).forEachIndexed { idx, tv ->
                tv.text = "${cards[idx].card_name} ${ctx.getString(if(cards[idx].upright == 1) R.string.upright else R.string.reversed)}"
            }
            listOf(b.sixthCardImg,b.forthCardImg,b.fifthCardImg,b.firstCardImg,b.thirdCardImg).forEachIndexed { idx, im ->
                ImageLoader.load(im, ctx, cards[idx].image_url)
            }

            listOf(b.sixthCardKeywords,b.forthCardKeywords,b.fifthCardKeywords,b.firstCardKeywords,b.thirdCardKeywords).forEachIndexed { idx, tv ->
                cards[idx].interpret?.keywords?.let {
                    tv.text = if( it.size > 3) it.subList(0,3).joinToString("\n") else it.joinToString("\n")
                }
            }
            return
        }
    }
}
