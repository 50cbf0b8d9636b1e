/*
 * Inflates the card selection header layout and wraps its root and its not-enough-money header
 * text in a SelectionHeaderBinding.
 */
package spay.payment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBindings
import spay.sdk.R

object SelectionHeaderBindingInflater :
    (LayoutInflater, ViewGroup, Boolean) -> SelectionHeaderBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): SelectionHeaderBinding {
        // Passing the parent with attachToRoot false applies the parent's layout params but
        // returns the layout root itself, so attaching happens by hand below.
        val view = inflater.inflate(
            R.layout.spay_rv_item_card_selection_header,
            parent, false
        )
        if (attachToParent) {
            parent.addView(view)
        }
        // Fails fast with a NullPointerException naming the missing view's resource name.
        val headerNotEnoughMoney = ViewBindings.findChildViewById<AppCompatTextView>(
            view,
            R.id.spay_sricsh_actv_header_not_enough_money
        ) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.resources.getResourceName(
                    R.id.spay_sricsh_actv_header_not_enough_money
                )
            )
        )
        // The cast throws if the root is not a LinearLayoutCompat; the root fills both the first
        // and the last constructor argument.
        val root = view as LinearLayoutCompat
        return SelectionHeaderBinding(root, headerNotEnoughMoney, root)
    }
}
