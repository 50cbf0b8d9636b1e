/*
 * Keeps typed references to five child views of an already-inflated root, each looked up once in
 * bind. getRoot hands the same root back to whoever hosts the binding.
 */
package ru.zalvovik.mobile.paymentsdk.internal

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import ru.zalvovik.mobile.paymentsdk.R

/**
 * Views of cp_amount_info: amount, commission, total, recipient and the info icon.
 */
internal class AmountInfoBinding private constructor(
    private val rootView: View,
    val amount: TextView,
    val commission: TextView,
    val amountWithCommission: TextView,
    val recipient: TextView,
    val infoIcon: View,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        /**
         * Each lookup goes through requireViewById, so a root lacking any of the five ids fails
         * here rather than producing a binding with a missing view.
         */
        fun bind(root: View) = AmountInfoBinding(
            root,
            root.requireViewById(R.id.amount),
            root.requireViewById(R.id.commission),
            root.requireViewById(R.id.amountWithCommission),
            root.requireViewById(R.id.recipient),
            root.requireViewById(R.id.infoIcon),
        )
    }
}
