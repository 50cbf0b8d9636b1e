/*
 * Item animator that replaces the add animation with a swipe hint on the first row. After a 500 ms
 * delay it slides the card 76 dp left, showing the background behind it. It then slides the card
 * back and hides the background, which calls onDeleteAction. isRunning reports the revealed flag
 * rather than the real animation state. The flag reads true from the background being shown until
 * it is hidden again.
 */
package ru.zalvovik.newwallet.presentation.settings.list

import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DefaultItemAnimator

import ru.zalvovik.newwallet.ResourceIds
import ru.zalvovik.newwallet.component.AnimExtendedTextView
import ru.zalvovik.newwallet.utils.Units

class SwipeRevealDecoration(
    private val swipeLocked: Boolean,
    private val isRevealable: Boolean = true,
    private val onDeleteAction: () -> Unit = {}
) : DefaultItemAnimator() {

    private var revealed: Boolean = false

    override fun isRunning(): Boolean = revealed

    @Suppress("ComplexMethod")
    override fun animateAdd(viewHolder: RecyclerView.ViewHolder?): Boolean {
        viewHolder?.let {
            val background = it.itemView.findViewById<FrameLayout>(ResourceIds.backgroundSettingsPocket)!!
            val container = it.itemView.findViewById<AnimExtendedTextView>(ResourceIds.card)!!
            // Only position 0 of a non-empty adapter animates, and only when the card is valid,
            // swiping is not locked and revealing is allowed.
            val enableRevealAnim =
                it.bindingAdapterPosition == 0 && it.bindingAdapter?.itemCount != 0 &&
                    container.isValid && !swipeLocked && isRevealable
            // Hidden first, so the background appears only while the hint runs.
            background.visibility = View.GONE
            if (!isRevealable) {
                revealed = false
            }
            if (enableRevealAnim) {
                container.animate()
                    .withStartAction { background.show() }
                    .translationX(Units.dpToPx(-76).toFloat())
                    .setDuration(500L)
                    .withEndAction { container.reset(background) }
                    .setStartDelay(500L)
                    .start()
            }
            // Every non-null holder is reported handled, so super.animateAdd runs only for a null
            // holder.
            return true
        }
        return super.animateAdd(viewHolder)
    }

    private fun View.show() {
        visibility = View.VISIBLE
        revealed = true
    }

    private fun View.hide() {
        visibility = View.GONE
        revealed = false
        // Runs each time a hint finishes sliding back.
        onDeleteAction()
    }

    private fun AnimExtendedTextView.reset(background: FrameLayout) {
        animate()
            .translationX(0f)
            .setDuration(500L)
            .withEndAction { background.hide() }
            .start()
    }
}
