/*
 * Binds the process status layout to typed fields for a button, a circular progress indicator, an
 * icon, and title and subtitle text views. The layout is inflated into a caller's container, which
 * then serves as the binding root. bind refuses to build an instance unless all five views are
 * found.
 */
package ru.zalvovik.mobile.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import ru.zalvovik.mobile.designsystem.R;
import ru.zalvovik.mobile.designsystem.component.CpButtonComponent;

public final class CpComponentProcessStatusBinding implements ViewBinding {
  /**
   * The same object the caller gave as parent or rootView; the binding keeps no view of its own.
   */
  private final View rootView;

  public final CpButtonComponent mainButton;

  public final CircularProgressIndicator spinner;

  public final ImageView statusIcon;

  public final TextView statusSubtitle;

  public final TextView statusTitle;

  private CpComponentProcessStatusBinding(View rootView, CpButtonComponent mainButton,
      CircularProgressIndicator spinner, ImageView statusIcon, TextView statusSubtitle,
      TextView statusTitle) {
    this.rootView = rootView;
    this.mainButton = mainButton;
    this.spinner = spinner;
    this.statusIcon = statusIcon;
    this.statusSubtitle = statusSubtitle;
    this.statusTitle = statusTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires a non-null parent because the two-argument inflate attaches the new views to it, and
   * bind then searches that parent for them.
   */
  public static CpComponentProcessStatusBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cp_component_process_status, parent);
    return bind(parent);
  }

  /**
   * Every field of the returned binding is non-null; when any view is absent, a
   * NullPointerException carrying the resource name is thrown instead of returning a partly filled
   * binding.
   */
  public static CpComponentProcessStatusBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checked in the order mainButton, spinner, statusIcon, statusSubtitle, statusTitle; with
      // spinner and statusTitle both missing, the message names spinner.
      id = R.id.mainButton;
      CpButtonComponent mainButton = ViewBindings.findChildViewById(rootView, id);
      if (mainButton == null) {
        break missingId;
      }

      id = R.id.spinner;
      CircularProgressIndicator spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.statusSubtitle;
      TextView statusSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (statusSubtitle == null) {
        break missingId;
      }

      id = R.id.statusTitle;
      TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      return new CpComponentProcessStatusBinding(rootView, mainButton, spinner, statusIcon,
          statusSubtitle, statusTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
