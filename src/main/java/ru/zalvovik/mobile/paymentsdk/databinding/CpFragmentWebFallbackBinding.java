/*
 * Binds the cp_fragment_web_fallback layout, whose ConstraintLayout root must contain a top app
 * bar and a WebView. Both inflate overloads end in bind, which looks the two children up by id and
 * throws naming the first one missing. When both are found, it returns a binding that just hands
 * out the views.
 */
package ru.zalvovik.mobile.paymentsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.mobile.designsystem.component.CpTopAppBarComponent;
import ru.zalvovik.mobile.paymentsdk.R;

public final class CpFragmentWebFallbackBinding implements ViewBinding {
    public final CpTopAppBarComponent topAppBar;
    public final WebView webView;
    private final ConstraintLayout rootView;

    private CpFragmentWebFallbackBinding(ConstraintLayout rootView,
        CpTopAppBarComponent topAppBar, WebView webView) {
      this.rootView = rootView;
      this.topAppBar = topAppBar;
      this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static CpFragmentWebFallbackBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static CpFragmentWebFallbackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflated detached even when a parent is given; the parent only supplies layout params, and
      // attaching follows if requested.
      View root = inflater.inflate(R.layout.cp_fragment_web_fallback, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static CpFragmentWebFallbackBinding bind(@NonNull View rootView) {
      int id;
      // The two lookups share one failure path: breaking out of this block leaves id at the view
      // that was not found.
      missingId: {
        id = R.id.topAppBar;
        CpTopAppBarComponent topAppBar = ViewBindings.findChildViewById(rootView, id);
        if (topAppBar == null) {
          break missingId;
        }

        id = R.id.webView;
        WebView webView = ViewBindings.findChildViewById(rootView, id);
        if (webView == null) {
          break missingId;
        }

        // Casting the root fails with ClassCastException if the top-level view is not a
        // ConstraintLayout.
        return new CpFragmentWebFallbackBinding((ConstraintLayout) rootView, topAppBar, webView);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
