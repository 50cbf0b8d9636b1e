/*
 * Message view whose text gets clickable parts for refilling the wallet and, on builds whose
 * flavor name contains "alternative", for refilling through a partner. The text is set with
 * setText, and the clickable parts are attached through the two-callback setOnClickListener.
 */
package ru.zalvovik.newwallet.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ru.zalvovik.newwallet.BuildConfig
import ru.zalvovik.newwallet.StringResourceIds
import ru.zalvovik.newwallet.databinding.BindCardMessageBinding
import ru.zalvovik.newwallet.utils.extensions.PartialClickableTextData
import ru.zalvovik.newwallet.utils.extensions.addClickableParts

class BindCardMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr) {

    private val binding = BindCardMessageBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Takes two callbacks rather than a View listener, so it doesn't override
     * View.setOnClickListener. The wallet part is always added first, the partner part only on
     * matching flavors, and the list goes to addClickableParts in that order.
     */
    fun setOnClickListener(onClickRefillPartner: () -> Unit, onClickRefillWallet: () -> Unit) {
        val parts = mutableListOf(
            PartialClickableTextData(
                clickablePart = context.getString(StringResourceIds.no_cards_2_refill_balance),
                onClick = { onClickRefillWallet() }
            )
        )
        /* пополнение через партнёра показываем только на альтернативном флейвоуре */
        if (BuildConfig.FLAVOR.contains("alternative")) {
            // On other flavors the partner text is never added, so onClickRefillPartner is never
            // called there.
            parts.add(
                PartialClickableTextData(
                    clickablePart = context.getString(StringResourceIds.no_cards_2_refill_partner),
                    onClick = { onClickRefillPartner() }
                )
            )
        }
        binding.messageBindCard.addClickableParts(parts.toTypedArray())
    }

    fun setText(text: String) {
        // Plain text setter for the message; the clickable parts are handled separately by
        // setOnClickListener.
        binding.messageBindCard.setText(text)
    }
}
