/*
 * Shows one transaction row: an icon, a title, a subtitle, an amount with optional status icons,
 * and an optional cashback chip. Every property writes straight to the bound views, and the
 * visibility methods read their state back from those views. The initial values of the backed
 * properties are not pushed to the views, which keep their layout defaults until a property is
 * assigned.
 */
package ru.zalvovik.design.buffer.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import ru.zalvovik.design.buffer.databinding.TransactionDataRowBinding
import ru.zalvovik.mobile.designsystem.R

class GgTransactionDataRowComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    /**
     * Each type maps to a color resource that transactionAmountType resolves and applies to the
     * amount text.
     */
    enum class TransactionAmountType(@ColorRes internal val textColor: Int) {
        DEFAULT(R.color.cp_text_primary),
        FAILED(R.color.cp_text_danger),
        SUCCESS(R.color.cp_text_accent)
    }

    private val binding = TransactionDataRowBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Toggles the container around the status icon, not the icon view itself.
     */
    var isVisibleTransactionStatusIcon = false
        set(value) {
            binding.transactionStatusIconContainer
                .isVisible = value
            field = value
        }

    var transactionAmount = ""
        set(value) {
            binding.transactionAmount.text = value
            field = value
        }

    var transactionAmountType = TransactionAmountType.DEFAULT
        set(value) {
            binding.transactionAmount.setTextColor(
                ContextCompat.getColor(context, value.textColor)
            )
            field = value
        }

    var subtitle: String
        get() = binding.transactionSubtitle.text.toString()
        set(value) {
            binding.transactionSubtitle.text = value
        }

    var title: String
        get() = binding.transactionTitle.text.toString()
        set(value) {
            binding.transactionTitle.text = value
        }

    /**
     * Exposes the image view so callers can load images into it directly.
     */
    fun getTransactionIcon(): ImageView {
        return binding.transactionIcon
    }

    fun getTransactionStatusIcon(): ImageView {
        return binding.transactionStatusIcon
    }

    /**
     * Sets the type before the amount and then shows the chip; nothing in this class hides it
     * again.
     */
    fun setCashback(amount: String, type: GgChipTransactionComponent.Type = GgChipTransactionComponent.Type.DEFAULT) {
        binding.cashbackView.setType(type)
        binding.cashbackView.setAmount(amount)
        binding.cashbackView.isVisible = true
    }

    /**
     * Changes only the image; whether it shows is controlled by
     * setTransactionStatusAmountIconVisible.
     */
    fun setTransactionAmountStatusIcon(@DrawableRes iconId: Int) {
        binding.transactionStatusAmountIcon.setImageResource(iconId)
    }

    fun setTransactionAmountVisible(isVisible: Boolean) {
        binding.transactionAmount.isVisible = isVisible
    }

    fun setTransactionStatusAmountIconVisible(isVisible: Boolean) {
        binding.transactionStatusAmountIcon.isVisible = isVisible
    }

    fun isTransactionAmountVisible(): Boolean {
        return binding.transactionAmount.isVisible
    }

    fun isTransactionStatusAmountIconVisible(): Boolean {
        return binding.transactionStatusAmountIcon.isVisible
    }

}
