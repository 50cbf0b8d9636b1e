/*
 * Binds the top app bar layout, inflated into a caller's container, to its MaterialToolbar field,
 * and throws naming that id if the toolbar is missing.
 */
package ru.zalvovik.mobile.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import ru.zalvovik.mobile.designsystem.R;

public final class CpComponentTopAppbarBinding implements ViewBinding {
  private final View rootView;

  public final MaterialToolbar appbar;

  private CpComponentTopAppbarBinding(View rootView, MaterialToolbar appbar) {
    this.rootView = rootView;
    this.appbar = appbar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null: the layout's views are attached to it, and it serves as the binding
   * root.
   */
  public static CpComponentTopAppbarBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cp_component_top_appbar, parent);
    return bind(parent);
  }

  /**
   * On success appbar is non-null; otherwise the id from the single lookup is turned into a
   * resource name for the exception.
   */
  public static CpComponentTopAppbarBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.appbar;
      MaterialToolbar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      return new CpComponentTopAppbarBinding(rootView, appbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
