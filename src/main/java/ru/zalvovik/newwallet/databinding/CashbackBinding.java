/*
 * Holds typed references to the views of a cashback screen laid out under a ConstraintLayout root,
 * so callers reach each widget through a field instead of repeated lookups. The static bind method
 * looks up nine required children by resource id in a fixed order. It either builds the binding
 * from all of them or throws as soon as one is absent. The constructor just stores its arguments,
 * and getRoot returns the root that bind was given, so the binding and the view hierarchy share
 * the same view objects.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.mobile.designsystem.component.CpButtonComponent;
import ru.zalvovik.mobile.designsystem.component.CpTopAppBarComponent;
import ru.zalvovik.newwallet.ResourceIds;
import ru.zalvovik.newwallet.component.ResizableProgressBar;
import ru.zalvovik.newwallet.feature.digitalcard.common.customview.cashback.CashbackInfoView;
import ru.zalvovik.newwallet.presentation.core.InfoPlaceHolderView;

public final class CashbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CpButtonComponent cashButtonFaq;

  @NonNull
  public final InfoPlaceHolderView cashbackInfoPlaceholder;

  @NonNull
  public final TextView cashbackListTitle;

  @NonNull
  public final RecyclerView cashbackPaymentsList;

  @NonNull
  public final ResizableProgressBar cashbackPaymentsProgressBar;

  @NonNull
  public final CashbackInfoView cashbackSummary;

  /**
   * A ConstraintLayout Group applies visibility changes to every view it references, so the views
   * this layout lists for it can be shown or hidden as a unit.
   */
  @NonNull
  public final Group contentCashbackPaymentsGroup;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshCashbackContainer;

  @NonNull
  public final CpTopAppBarComponent toolbarCashback;

  /**
   * Arguments are stored as given, without checks; bind is the path that guarantees each one is
   * non-null, so a direct caller must supply real views.
   */
  public CashbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull CpButtonComponent cashButtonFaq,
      @NonNull InfoPlaceHolderView cashbackInfoPlaceholder, @NonNull TextView cashbackListTitle,
      @NonNull RecyclerView cashbackPaymentsList,
      @NonNull ResizableProgressBar cashbackPaymentsProgressBar,
      @NonNull CashbackInfoView cashbackSummary, @NonNull Group contentCashbackPaymentsGroup,
      @NonNull SwipeRefreshLayout swipeRefreshCashbackContainer,
      @NonNull CpTopAppBarComponent toolbarCashback) {
    this.rootView = rootView;
    this.cashButtonFaq = cashButtonFaq;
    this.cashbackInfoPlaceholder = cashbackInfoPlaceholder;
    this.cashbackListTitle = cashbackListTitle;
    this.cashbackPaymentsList = cashbackPaymentsList;
    this.cashbackPaymentsProgressBar = cashbackPaymentsProgressBar;
    this.cashbackSummary = cashbackSummary;
    this.contentCashbackPaymentsGroup = contentCashbackPaymentsGroup;
    this.swipeRefreshCashbackContainer = swipeRefreshCashbackContainer;
    this.toolbarCashback = toolbarCashback;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with break.
    // Because id is reassigned just before each lookup, it still holds the id that came back null
    // when control leaves the block. For example, if the FAQ button and placeholder are found but
    // cashbackListTitle is not, id equals ResourceIds.cashbackListTitle and the message names that
    // resource. When several views are missing, only the first in this order is reported.
    missingId: {
      id = ResourceIds.cashButtonFaq;
      // findChildViewById searches beneath rootView and returns null when no view carries the id;
      // the typed assignment casts the match, so a view of another type with this id fails with
      // ClassCastException.
      CpButtonComponent cashButtonFaq = ViewBindings.findChildViewById(rootView, id);
      if (cashButtonFaq == null) {
        break missingId;
      }

      id = ResourceIds.cashbackInfoPlaceholder;
      InfoPlaceHolderView cashbackInfoPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (cashbackInfoPlaceholder == null) {
        break missingId;
      }

      id = ResourceIds.cashbackListTitle;
      TextView cashbackListTitle = ViewBindings.findChildViewById(rootView, id);
      if (cashbackListTitle == null) {
        break missingId;
      }

      id = ResourceIds.cashbackPaymentsList;
      RecyclerView cashbackPaymentsList = ViewBindings.findChildViewById(rootView, id);
      if (cashbackPaymentsList == null) {
        break missingId;
      }

      id = ResourceIds.cashbackPaymentsProgressBar;
      ResizableProgressBar cashbackPaymentsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (cashbackPaymentsProgressBar == null) {
        break missingId;
      }

      id = ResourceIds.cashbackSummary;
      CashbackInfoView cashbackSummary = ViewBindings.findChildViewById(rootView, id);
      if (cashbackSummary == null) {
        break missingId;
      }

      id = ResourceIds.contentCashbackPaymentsGroup;
      Group contentCashbackPaymentsGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentCashbackPaymentsGroup == null) {
        break missingId;
      }

      id = ResourceIds.swipeRefreshCashbackContainer;
      SwipeRefreshLayout swipeRefreshCashbackContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshCashbackContainer == null) {
        break missingId;
      }

      id = ResourceIds.toolbarCashback;
      CpTopAppBarComponent toolbarCashback = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCashback == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast requires the root passed in to be a
      // ConstraintLayout, otherwise ClassCastException is thrown here instead of the missing-view
      // error.
      return new CashbackBinding((ConstraintLayout) rootView, cashButtonFaq,
          cashbackInfoPlaceholder, cashbackListTitle, cashbackPaymentsList,
          cashbackPaymentsProgressBar, cashbackSummary, contentCashbackPaymentsGroup,
          swipeRefreshCashbackContainer, toolbarCashback);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message, so the failure points at the layout entry rather than at a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
