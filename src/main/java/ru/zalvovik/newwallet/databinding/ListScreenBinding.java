/*
 * Binds a list screen rooted in a ConstraintLayout: a loader, an info placeholder, a RecyclerView,
 * a SwipeRefreshLayout and a toolbar. bind takes an already-inflated tree, resolves the five
 * children by id, throws on the first one missing, and passes them with the cast root to the
 * constructor.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.newwallet.ResourceIds;
import ru.zalvovik.newwallet.component.ZalvovikToolbar;
import ru.zalvovik.newwallet.presentation.core.InfoPlaceHolderView;
import ru.zalvovik.newwallet.presentation.core.LoaderView;

public final class ListScreenBinding implements ViewBinding {
  /**
   * Same object passed to bind; getRoot returns it.
   */
  public final ConstraintLayout rootView;

  public final LoaderView loaderView;

  public final InfoPlaceHolderView placeHolderView;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final ZalvovikToolbar toolbar;

  public ListScreenBinding(ConstraintLayout rootView, LoaderView loaderView,
      InfoPlaceHolderView placeHolderView, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, ZalvovikToolbar toolbar) {
    this.rootView = rootView;
    this.loaderView = loaderView;
    this.placeHolderView = placeHolderView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ListScreenBinding bind(View rootView) {
    int id;
    // Lookups run in field order; if recyclerView is absent, loaderView and placeHolderView are
    // found first, id is left at ResourceIds.recyclerView, and swipeRefreshLayout and toolbar are
    // never searched.
    missingId: {
      // loaderView
      id = ResourceIds.loaderView;
      LoaderView loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }

      // placeHolderView
      id = ResourceIds.placeHolderView;
      InfoPlaceHolderView placeHolderView = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderView == null) {
        break missingId;
      }

      // recyclerView
      id = ResourceIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // swipeRefreshLayout
      id = ResourceIds.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // toolbar
      id = ResourceIds.toolbar;
      ZalvovikToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Cast only after all five lookups succeed; a root of another type gives ClassCastException,
      // not the missing-view message.
      return new ListScreenBinding((ConstraintLayout) rootView, loaderView, placeHolderView,
          recyclerView, swipeRefreshLayout, toolbar);
    }
    // Reached only via break, with id naming the first child not found.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
