/*
 * Binds the payment history screen, whose root is a CoordinatorLayout, to typed fields. bind
 * checks twelve children by id in sequence and throws NullPointerException naming the first one
 * absent. One of them is an included layout: its found view is passed to
 * PaymentAnalyticsCardBinding.bind, so this binding exposes a nested binding rather than a raw
 * view. The root itself is cast, not looked up.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.zalvovik.newwallet.ResourceIds;
import ru.zalvovik.newwallet.presentation.core.InfoPlaceHolderView;

public final class HistoryPaymentBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView collapseTitle;

  @NonNull
  public final LinearLayout loaderContainer;

  @NonNull
  public final FrameLayout placeholderContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final InfoPlaceHolderView infoPlaceholder;

  /**
   * Nested binding for the included card; the card's own views are reached through it, not through
   * this class.
   */
  @NonNull
  public final PaymentAnalyticsCardBinding paymentAnalyticsCard;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshPlaceholder;

  /**
   * Parameter order differs from field order, with collapseTitle last, so bind passes it last too.
   * The two SwipeRefreshLayout parameters share a type, so swapping them would compile and
   * silently mix up the views.
   */
  public HistoryPaymentBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull LinearLayout loaderContainer,
      @NonNull FrameLayout placeholderContainer, @NonNull Toolbar toolbar,
      @NonNull InfoPlaceHolderView infoPlaceholder,
      @NonNull PaymentAnalyticsCardBinding paymentAnalyticsCard,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull SwipeRefreshLayout swipeRefreshPlaceholder, @NonNull TextView collapseTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.loaderContainer = loaderContainer;
    this.placeholderContainer = placeholderContainer;
    this.toolbar = toolbar;
    this.infoPlaceholder = infoPlaceholder;
    this.paymentAnalyticsCard = paymentAnalyticsCard;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.swipeRefreshPlaceholder = swipeRefreshPlaceholder;
    this.collapseTitle = collapseTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryPaymentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    // The first null lookup breaks out and later views go unchecked, so adding one missing id may
    // expose the next one on the following run.
    missingId: {
      id = ResourceIds.appBarHistory;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ResourceIds.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = ResourceIds.containerLoaderHistoryPayment;
      LinearLayout loaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (loaderContainer == null) {
        break missingId;
      }

      id = ResourceIds.containerPlaceholder;
      FrameLayout placeholderContainer = ViewBindings.findChildViewById(rootView, id);
      if (placeholderContainer == null) {
        break missingId;
      }

      // Several ids differ from their field names, such as this toolbar id, appBarHistory,
      // rvHistoryPayment and textView_collapse.
      id = ResourceIds.zalvovikToolbarHistoryFilterPayment;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.infoPlaceholderViewHistoryPayments;
      InfoPlaceHolderView infoPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (infoPlaceholder == null) {
        break missingId;
      }

      id = ResourceIds.paymentAnalyticsCard;
      View paymentAnalyticsCard = ViewBindings.findChildViewById(rootView, id);
      if (paymentAnalyticsCard == null) {
        break missingId;
      }
      // The nested bind runs as soon as the card view is found, before the remaining lookups, and
      // gets the card's view as its root, not this layout's root.
      PaymentAnalyticsCardBinding binding_paymentAnalyticsCard = PaymentAnalyticsCardBinding.bind(paymentAnalyticsCard);

      id = ResourceIds.progressBarHistoryPayment;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.rvHistoryPayment;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.swipeRefreshLayoutHistory;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Only the ids swipeRefreshLayoutHistory and swipeRefreshPlaceholderHistory keep the two
      // same-typed swipe layouts apart.
      id = ResourceIds.swipeRefreshPlaceholderHistory;
      SwipeRefreshLayout swipeRefreshPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshPlaceholder == null) {
        break missingId;
      }

      id = ResourceIds.textView_collapse;
      TextView collapseTitle = ViewBindings.findChildViewById(rootView, id);
      if (collapseTitle == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout; a layout with another root type throws
      // ClassCastException here, after every lookup succeeded.
      return new HistoryPaymentBinding((CoordinatorLayout) rootView, appBar, collapsingToolbar,
          loaderContainer, placeholderContainer, toolbar, infoPlaceholder,
          binding_paymentAnalyticsCard, progressBar, recyclerView, swipeRefresh,
          swipeRefreshPlaceholder, collapseTitle);
    }
    // For a missing recycler the message would end in id/rvHistoryPayment, the resource entry name
    // rather than the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
