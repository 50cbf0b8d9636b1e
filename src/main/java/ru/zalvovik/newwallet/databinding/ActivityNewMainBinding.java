/*
 * Holds typed references to the views of the main activity layout so callers avoid repeated
 * lookups. inflate creates the layout and hands its root to bind, which looks up six required
 * children by id, stops at the first one missing and throws with its resource name. Otherwise it
 * builds the binding with the root cast to FrameLayout. All fields are final and set once in the
 * constructor.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.newwallet.Layout2;
import ru.zalvovik.newwallet.ResourceIds;
import ru.zalvovik.newwallet.presentation.core.InfoPlaceHolderView;

public final class ActivityNewMainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View hideAllContent;

  @NonNull
  public final ComposeView imeHandlingPlaceholder;

  @NonNull
  public final FrameLayout inAppMessageContainer;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final InfoPlaceHolderView sslErrorPlaceholder;

  @NonNull
  public final ComposeView toastNotificationComposeContainer;

  public ActivityNewMainBinding(@NonNull FrameLayout rootView, @NonNull View hideAllContent,
      @NonNull ComposeView imeHandlingPlaceholder, @NonNull FrameLayout inAppMessageContainer,
      @NonNull FrameLayout mainContainer, @NonNull InfoPlaceHolderView sslErrorPlaceholder,
      @NonNull ComposeView toastNotificationComposeContainer) {
    this.rootView = rootView;
    this.hideAllContent = hideAllContent;
    this.imeHandlingPlaceholder = imeHandlingPlaceholder;
    this.inAppMessageContainer = inAppMessageContainer;
    this.mainContainer = mainContainer;
    this.sslErrorPlaceholder = sslErrorPlaceholder;
    this.toastNotificationComposeContainer = toastNotificationComposeContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false still lets the inflater build layout params from
    // it; attaching is then done by hand, and only when requested.
    View root = inflater.inflate(Layout2.activity_new_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewMainBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    // A break from this labeled block skips the return, so the code after the block runs only on a
    // failed lookup. Lookups run top to bottom, so with several views missing only the first,
    // hideAllContentView, is named.
    missingId: {
      id = ResourceIds.hideAllContentView;
      View hideAllContent = ViewBindings.findChildViewById(rootView, id);
      if (hideAllContent == null) {
        break missingId;
      }

      id = ResourceIds.imeHandlingPlaceholder;
      ComposeView imeHandlingPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imeHandlingPlaceholder == null) {
        break missingId;
      }

      id = ResourceIds.inAppMessageContainer;
      FrameLayout inAppMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (inAppMessageContainer == null) {
        break missingId;
      }

      id = ResourceIds.main_container;
      FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = ResourceIds.sslErrorPlaceholder;
      InfoPlaceHolderView sslErrorPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (sslErrorPlaceholder == null) {
        break missingId;
      }

      id = ResourceIds.toastNotificationComposeContainer;
      ComposeView toastNotificationComposeContainer = ViewBindings.findChildViewById(rootView, id);
      if (toastNotificationComposeContainer == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a FrameLayout throws
      // ClassCastException here even after every child was found.
      return new ActivityNewMainBinding((FrameLayout) rootView, hideAllContent,
          imeHandlingPlaceholder, inAppMessageContainer, mainContainer, sslErrorPlaceholder,
          toastNotificationComposeContainer);
    }
    // getResourceName gives the full package:type/entry form; an id the resources do not know
    // would throw Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
