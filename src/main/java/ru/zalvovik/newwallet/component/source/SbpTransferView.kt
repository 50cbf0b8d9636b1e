/*
 * A view that inflates a recipient-phone field and a message field, and keeps their enabled state
 * in step with its own. Edits in either field, and taps on the phone field's icon, go to the
 * callbacks passed to setListeners. The owner pushes phone values back in through setPhoneNumber.
 */
package ru.zalvovik.newwallet.component.source

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import ru.zalvovik.newwallet.databinding.SbpTransferBinding
import ru.zalvovik.newwallet.utils.extensions.normalizePhone

class SbpTransferView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private val binding = SbpTransferBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Both GONE and INVISIBLE count as hidden here, though setMessageVisible only ever sets GONE.
     */
    val isMessageVisible: Boolean
        get() = binding.message.visibility == View.VISIBLE

    override fun setEnabled(enabled: Boolean) {
        // The child fields are switched as well, so disabling this container also blocks input
        // into them.
        super.setEnabled(enabled)
        with(binding) {
            recipientPhone.isEnabled = enabled
            message.isEnabled = enabled
        }
    }

    fun requestFocusOnPhoneNumberInput() {
        binding.recipientPhone.setFocus()
    }

    fun setPhoneNumber(phoneNumber: String) {
        // обновляем текст только если нормализованный номер отличается
        if (binding.recipientPhone.text.normalizePhone() != phoneNumber.normalizePhone()) {
            binding.recipientPhone.text = phoneNumber
        }
    }

    fun setMessageVisible(value: Boolean) {
        binding.message.visibility = if (value) View.VISIBLE else View.GONE
        // The phone field shows its divider only while the message field below it is visible.
        binding.recipientPhone.setDividerVisible(value)
    }

    fun setListeners(
            onRecipientPhoneNumberChangedListener: (String) -> Unit,
            onMessageChangedListener: (String) -> Unit,
            onPickContactClick: () -> Unit,
    ) {
        binding.recipientPhone.setEditValueListener(onRecipientPhoneNumberChangedListener)
        binding.recipientPhone.setOnIconClick(onPickContactClick)
        binding.message.setEditValueListener(onMessageChangedListener)
    }

}
