/*
 * A compound view that pairs a title and a description with a toggle, where text colors follow the
 * enabled state and the notification status. Two color state lists hold full colors for enabled
 * and faded ones for disabled, and setEnabled passes the flag to the toggle and both texts so the
 * lists switch together. isLoading disables the view and shows disableStatusText; clearing it
 * re-enables the view and restores the stored description. status only recolors the description:
 * TURN_OFF uses a fixed error color, and every other status restores the state list.
 */
package ru.zalvovik.newwallet.feature.paidnotifications.presentation.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ru.zalvovik.newwallet.ColorRes
import ru.zalvovik.newwallet.databinding.PaidNotificationToggleBinding
import ru.zalvovik.newwallet.feature.paidnotifications.model.PaidNotificationStatus

class PaidNotificationToggleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = PaidNotificationToggleBinding.inflate(
        LayoutInflater.from(context),
        this,
    )

    /**
     * Entries are matched in order. The first matches enabled views, the second, with the negated
     * attribute, matches disabled ones, and both color arrays are indexed the same way.
     */
    private val states = arrayOf(
        intArrayOf(android.R.attr.state_enabled),
        intArrayOf(-android.R.attr.state_enabled)
    )

    private val titleColors = intArrayOf(
        ContextCompat.getColor(context, ColorRes.dark),
        ContextCompat.getColor(context, ColorRes.dark_0_6)
    )

    private val subTitleColors = intArrayOf(
        ContextCompat.getColor(context, ColorRes.dark_0_6),
        ContextCompat.getColor(context, ColorRes.dark_0_4)
    )

    private val titleColorStates = ColorStateList(states, titleColors)
    private val subTitleColorStates = ColorStateList(states, subTitleColors)

    init {
        binding.title.setTextColor(titleColorStates)
        binding.description.setTextColor(subTitleColorStates)
    }

    var title: String
        get() = binding.title.text.toString()
        set(value) {
            binding.title.text = value
        }

    var description: String = ""
        set(value) {
            binding.description.text = value
            field = value
        }

    var status: PaidNotificationStatus = PaidNotificationStatus.ALREADY_ACTIVE
        set(value) {
            when (value) {
                PaidNotificationStatus.ALREADY_ACTIVE -> {
                    binding.description.setTextColor(subTitleColorStates)
                }
                PaidNotificationStatus.NOT_ENOUGH_MONEY -> {
                    binding.description.setTextColor(subTitleColorStates)
                }
                PaidNotificationStatus.TURN_OFF -> {
                    // A plain color int replaces the state list, so the description keeps this
                    // error color even when disabled. It stays until another status or isLoading =
                    // true sets the list again.
                    binding.description.setTextColor(
                        resources.getColor(
                            ColorRes.errorText,
                            context.theme
                        )
                    )
                }
                PaidNotificationStatus.TURN_OFF_WITH_END_DATE -> {
                    binding.description.setTextColor(subTitleColorStates)
                }
                PaidNotificationStatus.INITIATE_PAYMENT -> {
                    binding.description.setTextColor(subTitleColorStates)
                }
            }
            field = value
        }

    var isChecked: Boolean
        get() = binding.paidNotificationToggle.isChecked
        set(value) {
            binding.paidNotificationToggle.isChecked = value
        }

    var isLoading: Boolean
        get() {
            // Loading is read back from the enabled flag, so a direct setEnabled(false) also reads
            // as loading.
            return !isEnabled
        }
        set(value) {
            if (value) {
                binding.description.setTextColor(subTitleColorStates)
                binding.description.text = disableStatusText
                isEnabled = false
            } else {
                isEnabled = true
                // Restores the last value assigned to description, which is why that setter also
                // stores its backing field.
                binding.description.text = description
            }
        }

    var isToggleClickable: Boolean
        get() = binding.paidNotificationToggle.isClickable
        set(value) {
            binding.paidNotificationToggle.isClickable = value
        }

    /**
     * Read only when isLoading is set to true, so assign it before that call.
     */
    var disableStatusText: String = ""

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Children don't take the parent's enabled flag, so each is set here for the toggle and
        // the color state lists to react.
        binding.paidNotificationToggle.isEnabled = enabled
        binding.title.isEnabled = enabled
        binding.description.isEnabled = enabled
    }
}
