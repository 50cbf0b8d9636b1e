/*
 * Binds the cp_fragment_web_screen_redesign layout: a ConstraintLayout root holding a WebView, a
 * processing view, a top app bar, an SbpLogoView, a LinearLayout, an image, two text views and a
 * retry button. The inflate overloads produce the root and hand it to bind, which can also bind a
 * view inflated elsewhere. bind requires all nine children to be present and checks them in field
 * order; the first one missing stops the lookups and is reported by resource name. The returned
 * instance keeps direct references to those views.
 */
package ru.zalvovik.mobile.paymentsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.zalvovik.mobile.designsystem.component.CpButtonComponent;
import ru.zalvovik.mobile.designsystem.component.CpProcessStatusComponent;
import ru.zalvovik.mobile.designsystem.component.CpTopAppBarComponent;
import ru.zalvovik.mobile.paymentsdk.R;
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.SbpLogoView;

public final class CpFragmentWebScreenRedesignBinding implements ViewBinding {
    public final ImageView icon;
    public final MaterialTextView message;
    public final CpProcessStatusComponent processingView;
    public final CpButtonComponent retryButton;
    public final LinearLayout retryContainer;
    public final SbpLogoView sbpLogo;
    /**
     * Same type as message; the two text views are distinguished only by their ids.
     */
    public final MaterialTextView title;
    public final CpTopAppBarComponent topAppBar;
    public final WebView webView;
    /**
     * Top-level view of the layout; getRoot returns it, and the nine lookups all search beneath
     * it.
     */
    private final ConstraintLayout rootView;

    private CpFragmentWebScreenRedesignBinding(ConstraintLayout rootView, ImageView icon,
        MaterialTextView message, CpProcessStatusComponent processingView,
        CpButtonComponent retryButton, LinearLayout retryContainer, SbpLogoView sbpLogo,
        MaterialTextView title, CpTopAppBarComponent topAppBar, WebView webView) {
      this.rootView = rootView;
      this.icon = icon;
      this.message = message;
      this.processingView = processingView;
      this.retryButton = retryButton;
      this.retryContainer = retryContainer;
      this.sbpLogo = sbpLogo;
      this.title = title;
      this.topAppBar = topAppBar;
      this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static CpFragmentWebScreenRedesignBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent and no attaching; the caller decides where the root goes.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static CpFragmentWebScreenRedesignBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // The false flag keeps the inflater from attaching; the optional parent still shapes the
      // root's layout params, and addView below attaches it only when asked.
      View root = inflater.inflate(R.layout.cp_fragment_web_screen_redesign, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static CpFragmentWebScreenRedesignBinding bind(@NonNull View rootView) {
      int id;
      // Each check below breaks here on null, carrying the current id to the shared throw at the
      // end.
      missingId: {
        id = R.id.icon;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon == null) {
          break missingId;
        }

        id = R.id.message;
        MaterialTextView message = ViewBindings.findChildViewById(rootView, id);
        if (message == null) {
          break missingId;
        }

        id = R.id.processingView;
        CpProcessStatusComponent processingView = ViewBindings.findChildViewById(rootView, id);
        if (processingView == null) {
          break missingId;
        }

        id = R.id.retryButton;
        CpButtonComponent retryButton = ViewBindings.findChildViewById(rootView, id);
        if (retryButton == null) {
          break missingId;
        }

        id = R.id.retryContainer;
        LinearLayout retryContainer = ViewBindings.findChildViewById(rootView, id);
        if (retryContainer == null) {
          break missingId;
        }

        id = R.id.sbpLogo;
        // A view with this id but of another type fails with ClassCastException on assignment
        // rather than being treated as missing.
        SbpLogoView sbpLogo = ViewBindings.findChildViewById(rootView, id);
        if (sbpLogo == null) {
          break missingId;
        }

        id = R.id.title;
        MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
          break missingId;
        }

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

        // Only reached with all nine references non-null, so the fields of the result are never
        // null.
        return new CpFragmentWebScreenRedesignBinding((ConstraintLayout) rootView, icon, message,
            processingView, retryButton, retryContainer, sbpLogo, title, topAppBar, webView);
      }
      // If, for instance, the WebView is the only child missing, all eight earlier lookups pass
      // and the message ends with the resource name for webView.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
