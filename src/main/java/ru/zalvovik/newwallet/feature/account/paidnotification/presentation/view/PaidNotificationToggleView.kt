/*
 * Shows a toggle row with a title, a subtitle and a switch, and colours its texts from
 * enabled/disabled colour state lists. setEnabled passes the enabled flag down to the switch and
 * both texts, so the lists switch to the dimmer colour when the row is disabled. isLoading builds
 * on this by disabling the row and swapping the subtitle to disableStatusText, then back to
 * description. The status setter replaces the subtitle colour, so whichever of status,
 * isLoading(true) or init ran last decides the colour shown.
 */
package ru.zalvovik.newwallet.feature.account.paidnotification.presentation.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ru.zalvovik.newwallet.ColorRes as AppColor
import ru.zalvovik.newwallet.databinding.PaidNotificationToggleBinding as PaidNotificationToggleViewBinding
import ru.zalvovik.newwallet.feature.paidnotifications.model.PaidNotificationStatus as ServiceStatus

class PaidNotificationToggleView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : ConstraintLayout(context, attrs, defStyleAttr) {
        private val binding = PaidNotificationToggleViewBinding.inflate(LayoutInflater.from(context), this)

        // A ColorStateList uses the first state set the view matches, so the enabled row comes
        // first and each colour array lines up with these rows by index.
        private val states =
            arrayOf(
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_enabled),
            )
        // The title uses dark when enabled and dark_0_6 when disabled; the subtitle below uses the
        // next colour down in each case.
        private val titleColors =
            intArrayOf(
                ContextCompat.getColor(context, AppColor.dark),
                ContextCompat.getColor(context, AppColor.dark_0_6),
            )
        private val subTitleColors =
            intArrayOf(
                ContextCompat.getColor(context, AppColor.dark_0_6),
                ContextCompat.getColor(context, AppColor.dark_0_4),
            )

        private val titleColorStates = ColorStateList(states, titleColors)
        private val subTitleColorStates = ColorStateList(states, subTitleColors)

        var description: String = ""
            set(value) {
                // This writes straight to the subtitle even while loading, which replaces the
                // disableStatusText currently on screen.
                binding.subtitleText.text = value
                field = value
            }

        // This is read only when isLoading is set to true, so it must be assigned before that
        // call.
        var disableStatusText: String = ""

        var status: ServiceStatus = ServiceStatus.ALREADY_ACTIVE
            set(value) {
                // TURN_OFF sets a single error colour that ignores the enabled state, the other
                // listed statuses restore the state list, and any other value leaves the current
                // colour unchanged.
                when (value) {
                    ServiceStatus.ALREADY_ACTIVE -> binding.subtitleText.setTextColor(subTitleColorStates)
                    ServiceStatus.NOT_ENOUGH_MONEY -> binding.subtitleText.setTextColor(subTitleColorStates)
                    ServiceStatus.TURN_OFF_WITH_END_DATE -> binding.subtitleText.setTextColor(subTitleColorStates)
                    ServiceStatus.TURN_OFF -> binding.subtitleText.setTextColor(
                        resources.getColor(
                            AppColor.errorText,
                            context.theme
                        )
                    )
                    ServiceStatus.INITIATE_PAYMENT -> binding.subtitleText.setTextColor(subTitleColorStates)
                    else -> {
                    }
                }
                field = value
            }

        init {
            binding.titleText.setTextColor(titleColorStates)
            binding.subtitleText.setTextColor(subTitleColorStates)
        }

        override fun setEnabled(enabled: Boolean) {
            // Android does not pass setEnabled on to child views, so each child is updated here so
            // its own colour list reacts.
            super.setEnabled(enabled)
            binding.toggleSwitch.isEnabled = enabled
            binding.titleText.isEnabled = enabled
            binding.subtitleText.isEnabled = enabled
        }

        // The getter is derived from isEnabled, so a direct setEnabled(false) also reads as
        // loading.
        var isLoading: Boolean
            get() = !this.isEnabled
            set(value) {
                if (value) {
                    // Resetting the colour keeps a TURN_OFF error colour from showing on the
                    // loading text.
                    binding.subtitleText.setTextColor(subTitleColorStates)
                    binding.subtitleText.text = disableStatusText
                    this.isEnabled = false
                } else {
                    // No colour is reset here, so the subtitle keeps the state-list colour until
                    // status is set again.
                    this.isEnabled = true
                    binding.subtitleText.text = description
                }
            }

        var isChecked: Boolean
            get() = binding.toggleSwitch.isChecked
            set(value) {
                binding.toggleSwitch.isChecked = value
            }

        var isToggleClickable: Boolean
            get() = binding.toggleSwitch.isClickable
            set(value) {
                // Turning clickability off blocks taps on the switch, while the isChecked setter
                // can still change it from code.
                binding.toggleSwitch.isClickable = value
            }

        var title: String
            get() = binding.titleText.text.toString()
            set(value) {
                binding.titleText.text = value
            }
    }
