/*
 * Gathers eighteen child views of a ConstraintLayout-rooted screen into typed final fields. These
 * cover card lists, their titles and containers, blocked-payment messages, a placeholder, a
 * progress bar, a refresh layout, a compose host and a toolbar, plus the root itself. bind walks a
 * fixed sequence of id lookups, leaves the labelled block on the first miss, and otherwise calls
 * the nineteen-argument constructor. getRoot returns the same root view those children were
 * searched under, so every field belongs to one inflated hierarchy.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.newwallet.component.BindCardMessageView;
import ru.zalvovik.newwallet.component.ZalvovikToolbar;
import ru.zalvovik.newwallet.component.ResizableProgressBar;
import ru.zalvovik.newwallet.presentation.core.InfoPlaceHolderView;

public final class FinanceScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the autoRefillContainer id, not from an id named after the field.
   */
  @NonNull
  public final ComposeView composeView;

  /**
   * Filled from the cardBindMessage id; the lookup succeeds only if the view with that id can be
   * assigned as a BindCardMessageView.
   */
  @NonNull
  public final BindCardMessageView cardMessage;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final RecyclerView cardsRefillWithdrawal;

  @NonNull
  public final CardView cardsRefillWithdrawalContainer;

  @NonNull
  public final TextView cardsTitle;

  @NonNull
  public final TextView cardsTitleWithdrawal;

  @NonNull
  public final RecyclerView cardsWithdrawal;

  @NonNull
  public final NestedScrollView financeContent;

  @NonNull
  public final InfoPlaceHolderView financePlaceholder;

  @NonNull
  public final ResizableProgressBar financeProgressBar;

  @NonNull
  public final SwipeRefreshLayout financeRefresh;

  @NonNull
  public final TextView firstPaymentBindingBlockedMessage;

  @NonNull
  public final TextView noCardDescription;

  @NonNull
  public final TextView secondPaymentBindingBlockedMessage;

  @NonNull
  public final LinearLayout settingsAddNewCard;

  @NonNull
  public final Space space;

  @NonNull
  public final ZalvovikToolbar toolbar;

  /**
   * The arguments are stored one-to-one with no checks. Several share a type (five TextViews, two
   * RecyclerViews and two CardViews), so a caller that swaps, say, noCardDescription and
   * cardsTitle still compiles but binds each field to the other view. bind passes them in exactly
   * this order.
   */
  public FinanceScreenBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView,
      @NonNull BindCardMessageView cardMessage,
      @NonNull CardView cardView4,
      @NonNull RecyclerView cardsRefillWithdrawal,
      @NonNull CardView cardsRefillWithdrawalContainer,
      @NonNull TextView cardsTitle,
      @NonNull TextView cardsTitleWithdrawal,
      @NonNull RecyclerView cardsWithdrawal,
      @NonNull NestedScrollView financeContent,
      @NonNull InfoPlaceHolderView financePlaceholder,
      @NonNull ResizableProgressBar financeProgressBar,
      @NonNull SwipeRefreshLayout financeRefresh,
      @NonNull TextView firstPaymentBindingBlockedMessage,
      @NonNull TextView noCardDescription,
      @NonNull TextView secondPaymentBindingBlockedMessage,
      @NonNull LinearLayout settingsAddNewCard,
      @NonNull Space space,
      @NonNull ZalvovikToolbar toolbar
  ) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.cardMessage = cardMessage;
    this.cardView4 = cardView4;
    this.cardsRefillWithdrawal = cardsRefillWithdrawal;
    this.cardsRefillWithdrawalContainer = cardsRefillWithdrawalContainer;
    this.cardsTitle = cardsTitle;
    this.cardsTitleWithdrawal = cardsTitleWithdrawal;
    this.cardsWithdrawal = cardsWithdrawal;
    this.financeContent = financeContent;
    this.financePlaceholder = financePlaceholder;
    this.financeProgressBar = financeProgressBar;
    this.financeRefresh = financeRefresh;
    this.firstPaymentBindingBlockedMessage = firstPaymentBindingBlockedMessage;
    this.noCardDescription = noCardDescription;
    this.secondPaymentBindingBlockedMessage = secondPaymentBindingBlockedMessage;
    this.settingsAddNewCard = settingsAddNewCard;
    this.space = space;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinanceScreenBinding bind(@NonNull View rootView) {
    // The variable lives outside the labelled block so that, after a break, it still holds the id
    // whose lookup returned null, and the message can name it.
    int id;
    missingId: {
      id = ru.zalvovik.newwallet.ResourceIds.autoRefillContainer;
      // findChildViewById looks only below rootView, never at rootView itself, and returns null
      // when no descendant has the id. The result is cast to the declared type on assignment, so a
      // view of another class under that id throws ClassCastException rather than breaking out.
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = ru.zalvovik.newwallet.ResourceIds.cardBindMessage;
      BindCardMessageView cardMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardMessage == null) {
        break missingId;
      }

      id = ru.zalvovik.newwallet.ResourceIds.cardView4;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      // cardsRefillWithdrawal and cardsWithdrawal are separate ids, and both must be present even
      // if one list stays empty at runtime.
      id = ru.zalvovik.newwallet.ResourceIds.cardsRefillWithdrawal;
      RecyclerView cardsRefillWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (cardsRefillWithdrawal == null) {
        break missingId;
      }

      id = ru.zalvovik.newwallet.ResourceIds.cardsRefillWithdrawalContainer;
      CardView cardsRefillWithdrawalContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardsRefillWithdrawalContainer == null) {
        break missingId;
      }

      id = ru.zalvovik.newwallet.ResourceIds.cardsTitle;
      TextView cardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardsTitle == null) {
        break missingId;
      }

      id = ru.zalvovik.newwallet.ResourceIds.cardsTitleWithdrawal;
      TextView cardsTitleWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (cardsTitleWithdrawal == null) {
        break missingId;
      }

      id = ru.zalvovik.newwallet.ResourceIds.cardsWithdrawal;
      RecyclerView cardsWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (cardsWithdrawal == null) {
        break missingId;
      }

      id = ru.zalvovik.newwallet.ResourceIds.financeContent;
      NestedScrollView financeContent = ViewBindings.findChildViewById(rootView, id);
      if (financeContent == null) {
        break missingId;
      }

      // InfoPlaceHolderView and ResizableProgressBar are project view classes; the layout must
      // declare these exact classes (or subclasses) under these ids for the assignment to succeed.
      id = ru.zalvovik.newwallet.ResourceIds.financePlaceholder;
      InfoPlaceHolderView financePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (financePlaceholder == null) {
        break missingId;
      }

      id = ru.zalvovik.newwallet.ResourceIds.financeProgressBar;
      ResizableProgressBar financeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (financeProgressBar == null) {
        break missingId;
      }

      // The refresh layout is searched for like any other child. It is found only if it sits below
      // the ConstraintLayout root, not if it wraps that root.
      id = ru.zalvovik.newwallet.ResourceIds.financeRefresh;
      SwipeRefreshLayout financeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (financeRefresh == null) {
        break missingId;
      }

      id = ru.zalvovik.newwallet.ResourceIds.firstPaymentBindingBlockedMessage;
      TextView firstPaymentBindingBlockedMessage = ViewBindings.findChildViewById(rootView, id);
      if (firstPaymentBindingBlockedMessage == null) {
        break missingId;
      }

      id = ru.zalvovik.newwallet.ResourceIds.noCardDescription;
      TextView noCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (noCardDescription == null) {
        break missingId;
      }

      id = ru.zalvovik.newwallet.ResourceIds.secondPaymentBindingBlockedMessage;
      TextView secondPaymentBindingBlockedMessage = ViewBindings.findChildViewById(rootView, id);
      if (secondPaymentBindingBlockedMessage == null) {
        break missingId;
      }

      id = ru.zalvovik.newwallet.ResourceIds.settingsAddNewCard;
      LinearLayout settingsAddNewCard = ViewBindings.findChildViewById(rootView, id);
      if (settingsAddNewCard == null) {
        break missingId;
      }

      // Even a Space, which draws nothing, is required; if it is absent the whole bind fails.
      id = ru.zalvovik.newwallet.ResourceIds.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = ru.zalvovik.newwallet.ResourceIds.toolbar;
      ZalvovikToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout, and the arguments must stay in
      // the constructor's parameter order for each field to receive the view named after it.
      return new FinanceScreenBinding((ConstraintLayout) rootView, composeView, cardMessage,
          cardView4, cardsRefillWithdrawal, cardsRefillWithdrawalContainer, cardsTitle,
          cardsTitleWithdrawal, cardsWithdrawal, financeContent, financePlaceholder,
          financeProgressBar, financeRefresh, firstPaymentBindingBlockedMessage, noCardDescription,
          secondPaymentBindingBlockedMessage, settingsAddNewCard, space, toolbar);
    }
    // This line runs only after a break. Because lookups run top to bottom, the first missing id
    // wins: if both space and toolbar were absent, the message would name the space id and never
    // reach toolbar.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
