/*
 * Binds the sub header layout, inflated into a caller's container, to its one header text view,
 * and throws with the resource name if that view is not found.
 */
package ru.zalvovik.mobile.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.mobile.designsystem.R;

public final class CpComponentSubHeaderBinding implements ViewBinding {
  private final View rootView;

  public final TextView header;

  private CpComponentSubHeaderBinding(View rootView, TextView header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Rejects a null parent before inflating, since the inflated views are attached to parent and
   * parent is what bind then searches.
   */
  public static CpComponentSubHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cp_component_sub_header, parent);
    return bind(parent);
  }

  /**
   * The returned header is never null; rootView must hold the header view somewhere below it.
   */
  public static CpComponentSubHeaderBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      return new CpComponentSubHeaderBinding(rootView, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
