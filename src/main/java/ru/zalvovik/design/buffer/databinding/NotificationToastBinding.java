/*
 * Binds the toast notification layout, whose nine required children include an action button, a
 * close icon and its circle, a LinearProgressIndicator and two Space views. inflate inflates into
 * a mandatory parent and calls bind on it, so rootView is that parent. bind looks up children from
 * actionButton through title, returns a binding only when all are present and otherwise throws a
 * NullPointerException with the first missing id's resource name.
 */
package ru.zalvovik.design.buffer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import ru.zalvovik.design.buffer.IdResources;
import ru.zalvovik.design.buffer.LayoutResources;

public final class NotificationToastBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * bottomSpacer and systemStatusBarSpacer are android.widget.Space views: they draw nothing but
   * are still required children, and binding fails without them.
   */
  @NonNull
  public final Space bottomSpacer;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView closeButtonCircle;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  /**
   * Typed as LinearProgressIndicator so callers reach its progress API without casting; it is
   * looked up like the other children.
   */
  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final Space systemStatusBarSpacer;

  @NonNull
  public final TextView title;

  public NotificationToastBinding(@NonNull View rootView, @NonNull MaterialButton actionButton,
      @NonNull Space bottomSpacer, @NonNull ImageView closeButton,
      @NonNull ImageView closeButtonCircle, @NonNull TextView description, @NonNull ImageView icon,
      @NonNull LinearProgressIndicator progressIndicator, @NonNull Space systemStatusBarSpacer,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.bottomSpacer = bottomSpacer;
    this.closeButton = closeButton;
    this.closeButtonCircle = closeButtonCircle;
    this.description = description;
    this.icon = icon;
    this.progressIndicator = progressIndicator;
    this.systemStatusBarSpacer = systemStatusBarSpacer;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationToastBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the search; on the first null, break leaves that id for the
    // error, e.g. a missing bottomSpacer is reported even if title is also absent.
    missingId: {
      id = IdResources.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = IdResources.bottomSpacer;
      Space bottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacer == null) {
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

      id = IdResources.progressIndicator;
      // The generic return type is inferred from this declaration; a differently typed view under
      // this id throws ClassCastException, not the missing-view error.
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = IdResources.systemStatusBarSpacer;
      Space systemStatusBarSpacer = ViewBindings.findChildViewById(rootView, id);
      if (systemStatusBarSpacer == null) {
        break missingId;
      }

      id = IdResources.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new NotificationToastBinding(rootView, actionButton, bottomSpacer, closeButton,
          closeButtonCircle, description, icon, progressIndicator, systemStatusBarSpacer, title);
    }
    // getResourceName maps the numeric id back to its package:type/name string so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NotificationToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // This inflate has no attachToParent flag: the layout always goes into parent, so a null
    // parent is rejected before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutResources.gg_component_notification_toast, parent);
    return bind(parent);
  }
}
