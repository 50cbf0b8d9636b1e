/*
 * Inflates the single-helper list item layout and binds its views into a SingleHelperBinding. It
 * takes the inflater, parent and attach flag of a Function3, so it can be passed wherever such an
 * inflate function is expected. bind requires four child views, checks them in order, and throws
 * NullPointerException naming the first one missing.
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

internal object SingleHelperInflater : Function3<LayoutInflater, ViewGroup, Boolean, SingleHelperBinding> {
  override operator fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup,
    attachToParent: Boolean
  ): SingleHelperBinding {
    // The view is inflated unattached and added afterwards so that root stays the item view
    // itself, because inflating with attach true would return the parent instead. The parent still
    // supplies the layout params.
    val root = inflater.inflate(R.layout.spay_rv_item_single_helper, parent, false)
    if (attachToParent) {
      parent.addView(root)
    }
    return bind(root)
  }

  /**
   * Works on any already-inflated view of this layout. The root must be a ConstraintLayout, or the
   * cast below throws ClassCastException.
   */
  fun bind(rootView: View): SingleHelperBinding {
    val `spaySrishAcivHelperIcon`: AppCompatImageView
    `spaySrishAcivHelperIcon` = ViewBindings.findChildViewById<AppCompatImageView>(rootView,
        R.id.spay_srish_aciv_helper_icon) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(R.id.spay_srish_aciv_helper_icon)))

    val `spaySrishActvHelperContent`: AppCompatTextView
    `spaySrishActvHelperContent` = ViewBindings.findChildViewById<AppCompatTextView>(rootView,
        R.id.spay_srish_actv_helper_content) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(R.id.spay_srish_actv_helper_content)))

    val `spaySrishActvHelperHeader`: AppCompatTextView
    `spaySrishActvHelperHeader` = ViewBindings.findChildViewById<AppCompatTextView>(rootView,
        R.id.spay_srish_actv_helper_header) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(R.id.spay_srish_actv_helper_header)))

    val root = rootView as ConstraintLayout
    // The card logo view is required in the layout but not kept in the binding
    ViewBindings.findChildViewById<CardLogoCompositeView>(rootView,
        R.id.spay_srish_clcv_helper_icon) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(R.id.spay_srish_clcv_helper_icon)))

    // The same ConstraintLayout is passed as both root and constraintLayout.
    return SingleHelperBinding(
      root = root,
      spaySrishAcivHelperIcon = `spaySrishAcivHelperIcon`,
      spaySrishActvHelperContent = `spaySrishActvHelperContent`,
      spaySrishActvHelperHeader = `spaySrishActvHelperHeader`,
      constraintLayout = root,
    )
  }
}
