/*
 * Builds the binding for an order amount row. It inflates the layout, attaches it to the parent if
 * asked, and then finds the amount and old amount text views. If either view is absent, it throws
 * with that view's resource name.
 */
package spay.payment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import spay.sdk.R

object OrderAmountBindingInflater {
    fun inflate(layoutInflater : LayoutInflater, viewGroup: ViewGroup?, b:Boolean): OrderAmountBinding {
        // attachToRoot is false, so the parent only supplies layout params, and attaching happens
        // below.
        val inflated = layoutInflater.inflate(R.layout.spay_rv_item_order_amount, viewGroup, false)
        if (b) {
            // When b is true, viewGroup must not be null, or the !! throws.
            viewGroup!!.addView(inflated)
        }
        var view = ViewBindings.findChildViewById<AppCompatTextView>(inflated, R.id.spay_slo_tv_amount)
        if (view == null) {
            val missingId = inflated.getResources().getResourceName(R.id.spay_slo_tv_amount)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }
        val appCompatTextView:AppCompatTextView = view as AppCompatTextView
        var aView = ViewBindings.findChildViewById<AppCompatTextView>(inflated, R.id.spay_slo_tv_old_amount)
        if (aView == null) {
            val missingId2 = inflated.getResources().getResourceName(R.id.spay_slo_tv_old_amount)
            throw NullPointerException("Missing required view with ID: " + missingId2)
        }
        val oldAmount:AppCompatTextView = aView as AppCompatTextView
        // The cast throws if the row's root is not a ConstraintLayout.
        return OrderAmountBinding(inflated as ConstraintLayout, appCompatTextView, oldAmount)
    }
}
