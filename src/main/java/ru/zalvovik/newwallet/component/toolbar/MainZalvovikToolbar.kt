/*
 * Toolbar that inflates its own layout and exposes the notification, badge, QR, avatar, phone and
 * blocked views through properties and setters. Each visibility property reads the view's current
 * state rather than storing its own flag. Click handlers are plain lambdas attached directly to
 * the views.
 */
package ru.zalvovik.newwallet.component.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import ru.zalvovik.newwallet.databinding.MainZalvovikToolbarBinding
import ru.zalvovik.newwallet.presentation.account.AccountStatusType
import ru.zalvovik.newwallet.utils.MaskType as PhoneMaskType
import ru.zalvovik.newwallet.utils.extensions.formatWithMask as applyMask

class MainZalvovikToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent attaches the inflated layout as a child straight away.
     */
    private val binding = MainZalvovikToolbarBinding.inflate(LayoutInflater.from(context), this)

    var isNotificationIconVisible: Boolean
        get() = binding.notificationIcon.visibility == VISIBLE
        set(value) {
            binding.notificationIcon.visibility = if (value) VISIBLE else GONE
        }

    var isNotifyBadgeVisible: Boolean
        get() = binding.notifyBadge.visibility == VISIBLE
        set(value) {
            // The badge is hidden with INVISIBLE, not GONE, so it keeps its space in the layout.
            // The getter returns false for any state other than VISIBLE.
            binding.notifyBadge.visibility = if (value) VISIBLE else INVISIBLE
        }

    var isQrIconVisible: Boolean
        get() = binding.qrIcon.visibility == VISIBLE
        set(value) {
            binding.qrIcon.visibility = if (value) VISIBLE else GONE
        }

    fun setOnNotificationClick(onClick: () -> Unit) {
        binding.notificationIcon.setOnClickListener { onClick() }
    }

    fun setOnQrClick(onClick: () -> Unit) {
        binding.qrIcon.setOnClickListener { onClick() }
    }

    fun setStatus(status: AccountStatusType) {
        binding.avatarImage.setImageDrawable(
            ContextCompat.getDrawable(context, status.iconAvatar)
        )
    }

    fun setToolbarPhone(phone: String?) {
        // A null phone skips the mask and clears the text.
        binding.phoneText.text = phone?.applyMask(PhoneMaskType.PHONE_MASK)
    }

    /**
     * Avatar and phone always forward clicks, whether or not the user is blocked. The blocked
     * icon's listener is removed when the user is unblocked, so an earlier handler cannot fire.
     */
    fun setUserBlocked(isBlocked: Boolean, onAskBlocking: (View) -> Unit) {
        binding.blockedIcon.visibility = if (isBlocked) VISIBLE else GONE
        binding.avatarImage.setOnClickListener { onAskBlocking(it) }
        binding.phoneText.setOnClickListener { onAskBlocking(it) }
        if (isBlocked) binding.blockedIcon.setOnClickListener { onAskBlocking(it) }
        else binding.blockedIcon.setOnClickListener(null)
    }

}
