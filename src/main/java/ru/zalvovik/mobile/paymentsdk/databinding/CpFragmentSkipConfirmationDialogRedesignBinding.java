/*
 * Binds the cp_fragment_skip_confirmation_dialog_redesign layout, whose root is a LinearLayout, to
 * a description text and two buttons. The inflate overloads build the tree and call bind, which
 * finds the three children by id and either returns a fully populated instance or throws, naming
 * the missing child.
 */
package ru.zalvovik.mobile.paymentsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.zalvovik.mobile.designsystem.component.CpButtonComponent;
import ru.zalvovik.mobile.paymentsdk.R;

public final class CpFragmentSkipConfirmationDialogRedesignBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match bind's cast, and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView description;

  /**
   * notNowButton and yesButton share a type, so their order in the constructor call must match the
   * parameters.
   */
  @NonNull
  public final CpButtonComponent notNowButton;

  @NonNull
  public final CpButtonComponent yesButton;

  private CpFragmentSkipConfirmationDialogRedesignBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView description, @NonNull CpButtonComponent notNowButton,
      @NonNull CpButtonComponent yesButton) {
    this.rootView = rootView;
    this.description = description;
    this.notNowButton = notNowButton;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpFragmentSkipConfirmationDialogRedesignBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpFragmentSkipConfirmationDialogRedesignBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets layout params here; the addView below attaches, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cp_fragment_skip_confirmation_dialog_redesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpFragmentSkipConfirmationDialogRedesignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // If description exists but notNowButton does not, id ends as R.id.notNowButton, and yesButton
    // is not searched.
    missingId: {
      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.notNowButton;
      CpButtonComponent notNowButton = ViewBindings.findChildViewById(rootView, id);
      if (notNowButton == null) {
        break missingId;
      }

      id = R.id.yesButton;
      CpButtonComponent yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new CpFragmentSkipConfirmationDialogRedesignBinding((LinearLayout) rootView, description,
          notNowButton, yesButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
