/*
 * Binds an identification screen whose LinearLayout root holds a header container, an error
 * placeholder, a progress bar, a tab layout, a toolbar and an included page. The included page is
 * bound through IdentificationItemsBinding, so this binding exposes that nested binding rather
 * than the raw view. bind works top down: each child is looked up in order, the nested bind runs
 * as soon as the page view is found, and any missing view ends in a NullPointerException naming
 * its resource. No inflate is provided; the caller supplies an already created root.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.newwallet.ResourceIds;
import ru.zalvovik.newwallet.component.ZalvovikToolbar;
import ru.zalvovik.newwallet.presentation.core.InfoPlaceHolderView;

public final class IdentificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final InfoPlaceHolderView identificationErrorPlaceholder;

  @NonNull
  public final IdentificationItemsBinding identificationPage;

  @NonNull
  public final ProgressBar identificationProgressBar;

  @NonNull
  public final TabLayout identificationTabContainer;

  @NonNull
  public final ZalvovikToolbar identificationToolbar;

  public IdentificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerContainer,
      @NonNull InfoPlaceHolderView identificationErrorPlaceholder,
      @NonNull IdentificationItemsBinding identificationPage,
      @NonNull ProgressBar identificationProgressBar,
      @NonNull TabLayout identificationTabContainer,
      @NonNull ZalvovikToolbar identificationToolbar) {
    this.rootView = rootView;
    this.headerContainer = headerContainer;
    this.identificationErrorPlaceholder = identificationErrorPlaceholder;
    this.identificationPage = identificationPage;
    this.identificationProgressBar = identificationProgressBar;
    this.identificationTabContainer = identificationTabContainer;
    this.identificationToolbar = identificationToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdentificationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports it by resource name.
    int id;
    missingId: {
      id = ResourceIds.headerContainer;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = ResourceIds.identificationErrorPlaceholder;
      InfoPlaceHolderView identificationErrorPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (identificationErrorPlaceholder == null) {
        break missingId;
      }

      // The page is first found as a plain View, since its own binding, not this class, decides
      // what type it must be.
      id = ResourceIds.identificationPage;
      View identificationPage = ViewBindings.findChildViewById(rootView, id);
      if (identificationPage == null) {
        break missingId;
      }
      // This runs before the remaining outer lookups, so a view missing inside the page throws
      // from IdentificationItemsBinding.bind even when the progress bar, tabs or toolbar are also
      // absent. That throw does not pass through this method's label, so its message names the
      // inner view's id.
      IdentificationItemsBinding binding_identificationPage = IdentificationItemsBinding.bind(identificationPage);

      id = ResourceIds.identificationProgressBar;
      ProgressBar identificationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (identificationProgressBar == null) {
        break missingId;
      }

      id = ResourceIds.identificationTabContainer;
      TabLayout identificationTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (identificationTabContainer == null) {
        break missingId;
      }

      id = ResourceIds.identificationToolbar;
      ZalvovikToolbar identificationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (identificationToolbar == null) {
        break missingId;
      }

      // The nested binding object, not the page view, is stored; callers reach the page root
      // through identificationPage.getRoot(). The cast of this screen's root to LinearLayout is
      // the last step.
      return new IdentificationBinding((LinearLayout) rootView, headerContainer,
          identificationErrorPlaceholder, binding_identificationPage, identificationProgressBar,
          identificationTabContainer, identificationToolbar);
    }
    // id still holds the last id tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
