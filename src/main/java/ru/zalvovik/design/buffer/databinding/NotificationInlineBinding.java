/*
 * Binds the inline notification layout: a Barrier, a MaterialButton, the close icon with its
 * circle, an icon, title and description, all required. inflate puts the layout into the given
 * parent and binds that parent, making it rootView. bind searches children in the order barrier,
 * button, closeButton, closeButtonCircle, description, icon, title, stopping at the first one not
 * found and throwing with its resource name.
 */
package ru.zalvovik.design.buffer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.zalvovik.design.buffer.IdResources;
import ru.zalvovik.design.buffer.LayoutResources;

public final class NotificationInlineBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton button;

  /**
   * closeButton and closeButtonCircle are separate ImageViews with their own ids; both must exist
   * for bind to succeed.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView closeButtonCircle;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  public NotificationInlineBinding(@NonNull View rootView, @NonNull Barrier barrier,
      @NonNull MaterialButton button, @NonNull ImageView closeButton,
      @NonNull ImageView closeButtonCircle, @NonNull TextView description, @NonNull ImageView icon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.button = button;
    this.closeButton = closeButton;
    this.closeButtonCircle = closeButtonCircle;
    this.description = description;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationInlineBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id holding its value; if button is missing, id is
    // IdResources.button and closeButton onward are skipped.
    missingId: {
      id = IdResources.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = IdResources.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = IdResources.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = IdResources.closeButtonCircle;
      ImageView closeButtonCircle = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonCircle == null) {
        break missingId;
      }

      id = IdResources.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = IdResources.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = IdResources.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, so every @NonNull field is set.
      return new NotificationInlineBinding(rootView, barrier, button, closeButton,
          closeButtonCircle, description, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NotificationInlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Null is refused since the layout is inflated straight into parent, which then becomes
    // rootView.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutResources.gg_component_notification_inline, parent);
    return bind(parent);
  }
}
