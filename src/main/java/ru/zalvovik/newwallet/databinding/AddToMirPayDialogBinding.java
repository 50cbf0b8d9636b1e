/*
 * Holds direct references to a LinearLayout root and its three TextView children so callers can
 * reach them without repeated lookups. Instances come from bind, which resolves each child by id
 * under a root the caller has already inflated, and throws if any child is absent. The constructor
 * itself checks nothing.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.newwallet.ResourceIds;

public final class AddToMirPayDialogBinding
    implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView addToMirPayButton;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView step1Text;

  public AddToMirPayDialogBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextView addToMirPayButton, @NonNull final TextView dialogTitle,
      @NonNull final TextView step1Text) {
    this.rootView = rootView;
    this.addToMirPayButton = addToMirPayButton;
    this.dialogTitle = dialogTitle;
    this.step1Text = step1Text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a LinearLayout, but that is only checked by the cast after all three children
   * have been found.
   */
  @NonNull
  public static AddToMirPayDialogBinding bind(@NonNull final View rootView) {
    // Each required child is looked up in turn; the block is left as soon as one is missing.
    int id;
    missingId: {
      id = ResourceIds.buttonAddToMirPay;
      TextView addToMirPayButton = ViewBindings.findChildViewById(rootView, id);
      if (addToMirPayButton == null) {
        break missingId;
      }

      id = ResourceIds.identificationDialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = ResourceIds.step1Text;
      TextView step1Text = ViewBindings.findChildViewById(rootView, id);
      if (step1Text == null) {
        break missingId;
      }

      // A root of another type fails here with ClassCastException, not with the missing-view
      // error, because all three lookups have already succeeded.
      return new AddToMirPayDialogBinding((LinearLayout) rootView, addToMirPayButton, dialogTitle,
          step1Text);
    }
    // id still holds the lookup that failed. For example, if dialogTitle is absent it is
    // identificationDialogTitle, and that resource name goes into the message. getResourceName
    // throws Resources.NotFoundException for an id the resources do not know.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
