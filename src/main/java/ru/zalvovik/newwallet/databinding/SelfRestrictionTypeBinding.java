/*
 * Binds a selectable period item: a FrameLayout root holding a check ImageView and a period name
 * TextView. inflate creates the item detached, adds it to parent when asked and then calls bind.
 * bind finds the check image first and the name second, throwing a NullPointerException that names
 * whichever is missing first.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.newwallet.Layout2;
import ru.zalvovik.newwallet.ResourceIds;

public final class SelfRestrictionTypeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView periodName;

  public SelfRestrictionTypeBinding(@NonNull FrameLayout rootView, @NonNull ImageView check,
      @NonNull TextView periodName) {
    this.rootView = rootView;
    this.check = check;
    this.periodName = periodName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfRestrictionTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports it by resource name.
    int id;
    missingId: {
      id = ResourceIds.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = ResourceIds.periodName;
      TextView periodName = ViewBindings.findChildViewById(rootView, id);
      if (periodName == null) {
        break missingId;
      }

      // The root must be a FrameLayout. The cast runs only after both children were found, so a
      // wrong root type shows up as ClassCastException, not as a missing-view error.
      return new SelfRestrictionTypeBinding((FrameLayout) rootView, check, periodName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SelfRestrictionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent while
    // leaving the addView call under the caller's control; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(Layout2.item_self_restriction_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
