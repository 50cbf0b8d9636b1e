/*
 * Binds a percent block made of a ConstraintLayout root with an image, a label text and a value
 * text. inflate builds item_block_percent and passes its root to bind. bind resolves the three
 * children by id in a fixed order and stops at the first that is missing; otherwise it builds the
 * binding, whose getRoot returns that root.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PercentBlockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imagePercent;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final TextView percentValue;

  /**
   * percentText and percentValue are both TextViews, so swapping them compiles but shows label and
   * value in each other's place.
   */
  public PercentBlockBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageView imagePercent,
      @NonNull TextView percentText,
      @NonNull TextView percentValue
  ) {
    this.rootView = rootView;
    this.imagePercent = imagePercent;
    this.percentText = percentText;
    this.percentValue = percentValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PercentBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the layout params without attaching the view, so a null parent is allowed only
    // when attachToParent is false.
    View root = inflater.inflate(ru.zalvovik.newwallet.Layout2.item_block_percent, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; bind runs after the add, so a missing child throws with the view
      // already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PercentBlockBinding bind(@NonNull View rootView) {
    // Kept outside the block so the exception can name the lookup that failed.
    int id;
    missingId: {
      id = ru.zalvovik.newwallet.ResourceIds.imagePercent;
      ImageView imagePercent = ViewBindings.findChildViewById(rootView, id);
      if (imagePercent == null) {
        break missingId;
      }

      id = ru.zalvovik.newwallet.ResourceIds.percentText;
      TextView percentText = ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      id = ru.zalvovik.newwallet.ResourceIds.percentValue;
      TextView percentValue = ViewBindings.findChildViewById(rootView, id);
      if (percentValue == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException for any other root type.
      return new PercentBlockBinding((ConstraintLayout) rootView, imagePercent, percentText,
          percentValue);
    }
    // Reached only after a break: if imagePercent and percentValue are both absent, the message
    // names imagePercent, which is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
