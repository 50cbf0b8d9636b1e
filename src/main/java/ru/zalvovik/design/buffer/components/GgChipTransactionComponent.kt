/*
 * A FrameLayout that inflates the chip layout into itself once, at construction, and writes each
 * amount straight into the layout's amount text view.
 */
package ru.zalvovik.design.buffer.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ru.zalvovik.design.buffer.databinding.ChipTransactionBinding

/**
 * The cashback chip of a transaction row: an amount in a chip.
 */
class GgChipTransactionComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding = ChipTransactionBinding.inflate(LayoutInflater.from(context), this)

    var type: Type = Type.DEFAULT
        /**
         * The JVM name keeps this private setter from clashing with the public setType below,
         * which is how callers change the type.
         */
        @JvmName("assignType") private set

    fun setType(type: Type) {
        this.type = type
    }

    fun setAmount(amount: String) {
        binding.amountValue.text = amount
    }

    enum class Type { DEFAULT }
}
