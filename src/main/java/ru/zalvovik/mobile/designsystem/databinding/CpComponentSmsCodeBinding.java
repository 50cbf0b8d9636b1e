/*
 * Binds the SMS code layout, inflated into a given container, to its single PinView field, and
 * fails with that view's resource name when the view is absent.
 */
package ru.zalvovik.mobile.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;

import ru.zalvovik.mobile.designsystem.R;

public final class CpComponentSmsCodeBinding implements ViewBinding {
  private final View rootView;

  public final PinView pinView;

  private CpComponentSmsCodeBinding(View rootView, PinView pinView) {
    this.rootView = rootView;
    this.pinView = pinView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * parent may not be null: the layout's views are attached to it, and it becomes the root that
   * getRoot later returns.
   */
  public static CpComponentSmsCodeBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cp_component_sms_code, parent);
    return bind(parent);
  }

  public static CpComponentSmsCodeBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.pinView;
      PinView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      return new CpComponentSmsCodeBinding(rootView, pinView);
    }
    // Reached only when the pinView lookup returned null, so id still holds R.id.pinView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
