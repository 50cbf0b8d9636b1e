/*
 * Binds the layout cp_fragment_splash_bottom_sheet_redesign, exposing its text view and circular
 * progress indicator. Both inflate overloads end in bind, which looks up the two children by id.
 * bind then either returns a binding or throws, naming the id that is missing.
 */
package ru.zalvovik.mobile.paymentsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import ru.zalvovik.mobile.paymentsdk.R;

public final class CpFragmentSplashBottomSheetRedesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loaderText;

  @NonNull
  public final CircularProgressIndicator spinner;

  private CpFragmentSplashBottomSheetRedesignBinding(@NonNull LinearLayout rootView,
      @NonNull TextView loaderText, @NonNull CircularProgressIndicator spinner) {
    this.rootView = rootView;
    this.loaderText = loaderText;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpFragmentSplashBottomSheetRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpFragmentSplashBottomSheetRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned root is the inflated LinearLayout. The parent, if
    // any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.cp_fragment_splash_bottom_sheet_redesign, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpFragmentSplashBottomSheetRedesignBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // loaderText is checked before spinner, so if both are missing the message names loaderText.
      id = R.id.loaderText;
      TextView loaderText = ViewBindings.findChildViewById(rootView, id);
      if (loaderText == null) {
        break missingId;
      }

      id = R.id.spinner;
      CircularProgressIndicator spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new CpFragmentSplashBottomSheetRedesignBinding((LinearLayout) rootView, loaderText,
          spinner);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
