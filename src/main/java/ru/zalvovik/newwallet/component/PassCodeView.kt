/*
 * Draws four passcode pins that fill in as codeLength grows, with a shared tint. Setting
 * codeLength redraws all pins through getRes.
 */
package ru.zalvovik.newwallet.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import ru.zalvovik.newwallet.R

class PassCodeView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Pins keep their layout drawables until codeLength is first assigned.
     */
    var codeLength: Int = 0
        set(value) {
            field = value
            updatePins()
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_passcode, this, true)
    }

    @DrawableRes
    private fun getRes(threshold: Int) = when {
        codeLength < threshold -> R.drawable.ic_passcode_outline
        else -> R.drawable.ic_passcode_filled
    }

    private fun updatePins() {
        findViewById<ImageView>(R.id.code1)!!.setImageResource(getRes(1))
        findViewById<ImageView>(R.id.code2)!!.setImageResource(getRes(2))
        findViewById<ImageView>(R.id.code3)!!.setImageResource(getRes(3))
        findViewById<ImageView>(R.id.code4)!!.setImageResource(getRes(4))
    }

    /**
     * Applies the same color filter to all four pins; it is independent of codeLength.
     */
    fun setPinTint(@ColorInt color: Int) {
        findViewById<ImageView>(R.id.code1)!!.setColorFilter(color)
        findViewById<ImageView>(R.id.code2)!!.setColorFilter(color)
        findViewById<ImageView>(R.id.code3)!!.setColorFilter(color)
        findViewById<ImageView>(R.id.code4)!!.setColorFilter(color)
    }

}
