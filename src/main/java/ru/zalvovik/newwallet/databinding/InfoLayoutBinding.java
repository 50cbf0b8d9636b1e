/*
 * Binds an info panel whose ConstraintLayout root holds a close icon, a content container, an info
 * icon and a Material button. Only bind is provided, so the panel is inflated elsewhere;
 * ContentLayoutBinding calls this bind on its included panel. bind looks up the four children in
 * order and throws on the first missing one.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.zalvovik.newwallet.ResourceIds;

public final class InfoLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout contentInfoLayout;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final MaterialButton understoodButton;

  public InfoLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButton,
      @NonNull LinearLayout contentInfoLayout, @NonNull ImageView infoIcon,
      @NonNull MaterialButton understoodButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.contentInfoLayout = contentInfoLayout;
    this.infoIcon = infoIcon;
    this.understoodButton = understoodButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out with id still set to that lookup's id, so the exception names
    // the first absent view in the order: close button, content container, info icon, button.
    missingId: {
      id = ResourceIds.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ResourceIds.contentInfoLayout;
      LinearLayout contentInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentInfoLayout == null) {
        break missingId;
      }

      id = ResourceIds.infoIcon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = ResourceIds.understoodButton;
      MaterialButton understoodButton = ViewBindings.findChildViewById(rootView, id);
      if (understoodButton == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; any other root type throws ClassCastException
      // rather than the missing-view error.
      return new InfoLayoutBinding((ConstraintLayout) rootView, closeButton, contentInfoLayout,
          infoIcon, understoodButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
