/*
 * Binds a content screen whose ConstraintLayout root holds a content container, an error
 * placeholder, an included info panel, a loader, a swipe-refresh layout and a toolbar. bind
 * resolves them in a fixed order and throws on the first missing one. The info panel is handed to
 * InfoLayoutBinding.bind, so this binding carries a nested binding rather than a raw view. There
 * is no inflate method here, so the caller must supply a root that is already inflated.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.newwallet.ResourceIds;
import ru.zalvovik.newwallet.component.ZalvovikToolbar;
import ru.zalvovik.newwallet.presentation.core.InfoPlaceHolderView;
import ru.zalvovik.newwallet.presentation.core.LoaderView;

public final class ContentLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final InfoPlaceHolderView errorView;

  /**
   * Nested binding whose own root is the view found under ResourceIds.infoLayout; its fields reach
   * the views inside that panel.
   */
  @NonNull
  public final InfoLayoutBinding infoLayout;

  @NonNull
  public final LoaderView loaderView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ZalvovikToolbar toolbar;

  public ContentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentView, @NonNull InfoPlaceHolderView errorView,
      @NonNull InfoLayoutBinding infoLayout, @NonNull LoaderView loaderView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ZalvovikToolbar toolbar) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.errorView = errorView;
    this.infoLayout = infoLayout;
    this.loaderView = loaderView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = ResourceIds.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = ResourceIds.errorView;
      InfoPlaceHolderView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = ResourceIds.infoLayout;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a view missing inside the info panel throws from
      // InfoLayoutBinding.bind, naming that inner id, even if loaderView or toolbar are also
      // absent. It also requires the panel's own root to be a ConstraintLayout.
      InfoLayoutBinding binding_infoLayout = InfoLayoutBinding.bind(infoLayout);

      id = ResourceIds.loaderView;
      LoaderView loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }

      id = ResourceIds.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      ZalvovikToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ContentLayoutBinding((ConstraintLayout) rootView, contentView, errorView,
          binding_infoLayout, loaderView, swipeRefreshLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
