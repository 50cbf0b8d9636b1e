/*
 * Creates view holders for hint items. It inflates the hint layout, checks that three required
 * child views exist, and wraps two of them with the root in an ItemBinding for HintViewHolder.
 */
package spay.payment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.appcompat.widget.AppCompatImageView
import spay.sdk.R

internal class HintViewHolderFactory(
    itemCallback: HintItemCallback,
    private val clickListener: (HelperItem) -> Unit,
) :
    HintAdapterBase(clickListener = clickListener, itemCallback = itemCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.spay_rv_item_hint_helper, parent, false)
        // missingId always holds the ID being looked up, so a failed lookup falls through to the
        // exception naming that view. For example, a missing dash view gives a message with the
        // dash ID's resource name.
        var missingId = R.id.spay_srihh_aciv_dismiss_hint
        val dismissHint = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId)
        if (dismissHint != null) {
            missingId = R.id.spay_srihh_actv_dash
            // The dash view is only checked for presence and is not passed into the binding.
            if (ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) != null) {
                missingId = R.id.spay_srihh_actv_hint
                val hint = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId)
                if (hint != null) {
                    val binding = ItemBinding(view as ConstraintLayout, dismissHint, hint)
                    return HintViewHolder(binding, clickListener)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
