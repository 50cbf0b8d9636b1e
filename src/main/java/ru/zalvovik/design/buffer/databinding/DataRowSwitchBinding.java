/*
 * Collects the views of the data row with a switch: ten looked-up children plus the root. inflate
 * inflates the row layout into a required parent and binds that parent, so the row's views become
 * the parent's children and rootView is the parent. bind resolves children in the order icon,
 * iconAction, iconBarrier, iconPlate, label, separator, subtitle, switchView, textsBarrier, title
 * and constructs the binding only when every one is present.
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

import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.zalvovik.design.buffer.IdResources;
import ru.zalvovik.design.buffer.LayoutResources;
import ru.zalvovik.mobile.designsystem.component.CpSeparatorHComponent;

public final class DataRowSwitchBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconAction;

  /**
   * The Barrier fields are ConstraintLayout helpers but still View subclasses, so
   * findChildViewById resolves them like any other child and a missing one aborts binding just the
   * same.
   */
  @NonNull
  public final Barrier iconBarrier;

  @NonNull
  public final ImageView iconPlate;

  @NonNull
  public final TextView label;

  @NonNull
  public final CpSeparatorHComponent separator;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final SwitchMaterial switchView;

  @NonNull
  public final Barrier textsBarrier;

  @NonNull
  public final TextView title;

  public DataRowSwitchBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull ImageView iconAction, @NonNull Barrier iconBarrier, @NonNull ImageView iconPlate,
      @NonNull TextView label, @NonNull CpSeparatorHComponent separator, @NonNull TextView subtitle,
      @NonNull SwitchMaterial switchView, @NonNull Barrier textsBarrier, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconAction = iconAction;
    this.iconBarrier = iconBarrier;
    this.iconPlate = iconPlate;
    this.label = label;
    this.separator = separator;
    this.subtitle = subtitle;
    this.switchView = switchView;
    this.textsBarrier = textsBarrier;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DataRowSwitchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first null exits the block with id still set to that view's
    // id, so when both subtitle and title are missing, only subtitle is reported.
    missingId: {
      id = IdResources.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = IdResources.iconAction;
      ImageView iconAction = ViewBindings.findChildViewById(rootView, id);
      if (iconAction == null) {
        break missingId;
      }

      id = IdResources.iconBarrier;
      Barrier iconBarrier = ViewBindings.findChildViewById(rootView, id);
      if (iconBarrier == null) {
        break missingId;
      }

      id = IdResources.iconPlate;
      ImageView iconPlate = ViewBindings.findChildViewById(rootView, id);
      if (iconPlate == null) {
        break missingId;
      }

      id = IdResources.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = IdResources.separator;
      CpSeparatorHComponent separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = IdResources.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = IdResources.switchView;
      // The generic result of findChildViewById is cast to SwitchMaterial on assignment; a view of
      // another class under this id throws ClassCastException rather than the missing-view error.
      SwitchMaterial switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = IdResources.textsBarrier;
      Barrier textsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (textsBarrier == null) {
        break missingId;
      }

      id = IdResources.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DataRowSwitchBinding(rootView, icon, iconAction, iconBarrier, iconPlate, label,
          separator, subtitle, switchView, textsBarrier, title);
    }
    // Reached only by a break, since the success path returns inside the block; the id is resolved
    // to its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DataRowSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflates into parent, attaching the views immediately; bind then searches below parent
    // instead of below a separate new root.
    inflater.inflate(LayoutResources.gg_component_data_row_switch, parent);
    return bind(parent);
  }
}
