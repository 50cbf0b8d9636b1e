/*
 * Binds a bottom sheet layout: a LinearLayout root with a button, a description and a title as
 * TextViews, plus two views kept only as plain View. bind is the sole factory. It checks the five
 * children in order and builds the binding only when every one is present, otherwise throwing with
 * the missing resource name.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.newwallet.ResourceIds;

public final class IdentificationBottomSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView identificationBottomSheetButton;

  @NonNull
  public final TextView identificationDialogDescription;

  @NonNull
  public final TextView identificationDialogTitle;

  /**
   * Typed as plain View, so any widget with this id is accepted and callers get only View methods
   * without casting.
   */
  @NonNull
  public final View imageInfo;

  @NonNull
  public final View rectangularView;

  public IdentificationBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView identificationBottomSheetButton,
      @NonNull TextView identificationDialogDescription,
      @NonNull TextView identificationDialogTitle, @NonNull View imageInfo,
      @NonNull View rectangularView) {
    this.rootView = rootView;
    this.identificationBottomSheetButton = identificationBottomSheetButton;
    this.identificationDialogDescription = identificationDialogDescription;
    this.identificationDialogTitle = identificationDialogTitle;
    this.imageInfo = imageInfo;
    this.rectangularView = rectangularView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdentificationBottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports it by resource name.
    int id;
    missingId: {
      id = ResourceIds.identificationBottomSheetButton;
      TextView identificationBottomSheetButton = ViewBindings.findChildViewById(rootView, id);
      if (identificationBottomSheetButton == null) {
        break missingId;
      }

      id = ResourceIds.identificationDialogDescription;
      TextView identificationDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (identificationDialogDescription == null) {
        break missingId;
      }

      id = ResourceIds.identificationDialogTitle;
      TextView identificationDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (identificationDialogTitle == null) {
        break missingId;
      }

      // This id fills the imageInfo field and the next one fills rectangularView, so the field
      // names do not match the ids being searched for.
      id = ResourceIds.imageView_infoImage;
      View imageInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo == null) {
        break missingId;
      }

      id = ResourceIds.view_rectangularView;
      View rectangularView = ViewBindings.findChildViewById(rootView, id);
      if (rectangularView == null) {
        break missingId;
      }

      // The cast to LinearLayout is the last step; any other root type throws ClassCastException
      // even after all five children were found.
      return new IdentificationBottomSheetBinding((LinearLayout) rootView,
          identificationBottomSheetButton, identificationDialogDescription,
          identificationDialogTitle, imageInfo, rectangularView);
    }
    // For example, with the title present but the image view missing, four lookups run and the
    // fourth returns null. id is then the image's id when this line turns it into a name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
