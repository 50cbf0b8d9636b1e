/*
 * Binds the switch layout, inflated into a caller's container, to a label text view and a Material
 * switch; bind succeeds only if both are found.
 */
package ru.zalvovik.mobile.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.zalvovik.mobile.designsystem.R;

public final class CpComponentSwitchBinding implements ViewBinding {
  /**
   * Holds the container given to inflate or bind, which getRoot returns.
   */
  private final View rootView;

  public final TextView label;

  public final SwitchMaterial switchView;

  private CpComponentSwitchBinding(View rootView, TextView label, SwitchMaterial switchView) {
    this.rootView = rootView;
    this.label = label;
    this.switchView = switchView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * A null parent throws before inflating; otherwise the layout's views are attached to parent,
   * and parent is bound as the root.
   */
  public static CpComponentSwitchBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cp_component_switch, parent);
    return bind(parent);
  }

  public static CpComponentSwitchBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // label is looked up before switchView, so if both are missing the message names label.
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.switchView;
      SwitchMaterial switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      return new CpComponentSwitchBinding(rootView, label, switchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
