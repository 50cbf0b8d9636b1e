/*
 * Inflates the countdown layout straight into a caller's view group and uses that group as the
 * binding root, keeping only the time text.
 */
package ru.zalvovik.mobile.paymentsdk.internal

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import ru.zalvovik.mobile.paymentsdk.R

/**
 * Views of cp_view_payment_countdown_timer, merged into the parent view.
 */
internal class CpPaymentCountdownTimerViewBinding private constructor(
    private val rootView: ViewGroup,
    val timeText: TextView,
) : ViewBinding {

    override fun getRoot(): ViewGroup = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): CpPaymentCountdownTimerViewBinding {
            // The two-argument inflate attaches the inflated content to parent, so calling this
            // twice adds the content twice.
            inflater.inflate(R.layout.cp_view_payment_countdown_timer, parent)
            // The lookup runs on parent because the inflated children now live inside it.
            return CpPaymentCountdownTimerViewBinding(parent, parent.requireViewById(R.id.timeText))
        }
    }
}
