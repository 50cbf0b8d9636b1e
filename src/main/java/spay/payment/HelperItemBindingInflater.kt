/*
 * Inflates spay_rv_item_helper and wraps it in a SpayRvItemHelperBinding. The view is always
 * inflated detached and is added to the parent by hand only when attachToParent is true. bind
 * looks up each required child by ID and throws a NullPointerException naming the missing
 * resource, so a layout without any of them fails at inflation, not on first use.
 */
package spay.payment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import spay.sdk.R
import spay.sdk.view.CardLogoCompositeView

internal object HelperItemBindingInflater :
    (LayoutInflater, ViewGroup, Boolean) -> SpayRvItemHelperBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): SpayRvItemHelperBinding {
        // Passing false keeps inflate from attaching, so the view is added to the parent at most
        // once, in the step below.
        val view = layoutInflater.inflate(R.layout.spay_rv_item_helper, parent, false)
        if (attachToParent) {
            parent.addView(view)
        }
        return bind(view)
    }

    private fun bind(view: View): SpayRvItemHelperBinding {
        val viewHelperIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.spay_srih_aciv_helper_icon)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                view.resources.getResourceName(R.id.spay_srih_aciv_helper_icon)))

        val viewHelperContent = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.spay_srih_actv_helper_content)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                view.resources.getResourceName(R.id.spay_srih_actv_helper_content))
            )

        val viewHelperHeader = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.spay_srih_actv_helper_header)
            ?: throw NullPointerException("Missing required view with ID: ".plus(
                view.resources.getResourceName(R.id.spay_srih_actv_helper_header))
            )

        // The layout root must be a ConstraintLayout, or this cast throws a ClassCastException.
        val root: ConstraintLayout = view as ConstraintLayout

        // The composite logo view is only checked for presence and is not stored in the returned
        // binding.
        ViewBindings.findChildViewById<CardLogoCompositeView>(view, R.id.spay_srih_clcv_helper_icon)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                view.resources.getResourceName(R.id.spay_srih_clcv_helper_icon))
            )
        return SpayRvItemHelperBinding(root,
            viewHelperIcon, viewHelperContent, viewHelperHeader,
            root)
    }
}
