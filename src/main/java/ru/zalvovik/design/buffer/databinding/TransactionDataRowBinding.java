/*
 * Binds the thirteen child views of the transaction data row layout: icons, texts, containers, a
 * cashback chip, a background image and a divider. bind checks each id under a supplied root in a
 * fixed order and builds the binding only when all are found; otherwise it throws naming the first
 * absent id. inflate puts the row layout straight into a parent and binds that parent, so the
 * parent doubles as the root.
 */
package ru.zalvovik.design.buffer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import ru.zalvovik.design.buffer.IdResources;
import ru.zalvovik.design.buffer.LayoutResources;
import ru.zalvovik.design.buffer.components.GgChipTransactionComponent;
import ru.zalvovik.mobile.designsystem.component.CpSeparatorHComponent;

public final class TransactionDataRowBinding implements ViewBinding {
  public final View rootView;

  /**
   * Filled from the view with id IdResources.background; the field name and the id name differ, so
   * search for the id, not the field, when editing the layout.
   */
  public final ImageView backgroundView;

  /**
   * Typed as the project's own chip component; the view under this id must be that class or a
   * subclass, or the assignment in bind fails with a ClassCastException.
   */
  public final GgChipTransactionComponent cashbackView;

  public final LinearLayout historyPaymentAmountContainer;

  public final FrameLayout titleContainer;

  public final TextView transactionAmount;

  public final ImageView transactionIcon;

  public final FrameLayout transactionIconContainer;

  public final ImageView transactionStatusAmountIcon;

  public final ImageView transactionStatusIcon;

  public final ConstraintLayout transactionStatusIconContainer;

  public final TextView transactionSubtitle;

  public final TextView transactionTitle;

  /**
   * Looked up under the id view_divider and, like cashbackView, must be of the declared component
   * type.
   */
  public final CpSeparatorHComponent viewDivider;

  /**
   * Parameters are positional and several share a type, such as three TextViews and four
   * ImageViews; swapping two of them still compiles but wires the wrong view to a field.
   */
  public TransactionDataRowBinding(View rootView, ImageView backgroundView,
      GgChipTransactionComponent cashbackView, LinearLayout historyPaymentAmountContainer,
      FrameLayout titleContainer, TextView transactionAmount, ImageView transactionIcon,
      FrameLayout transactionIconContainer, ImageView transactionStatusAmountIcon,
      ImageView transactionStatusIcon, ConstraintLayout transactionStatusIconContainer,
      TextView transactionSubtitle, TextView transactionTitle, CpSeparatorHComponent viewDivider) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.cashbackView = cashbackView;
    this.historyPaymentAmountContainer = historyPaymentAmountContainer;
    this.titleContainer = titleContainer;
    this.transactionAmount = transactionAmount;
    this.transactionIcon = transactionIcon;
    this.transactionIconContainer = transactionIconContainer;
    this.transactionStatusAmountIcon = transactionStatusAmountIcon;
    this.transactionStatusIcon = transactionStatusIcon;
    this.transactionStatusIconContainer = transactionStatusIconContainer;
    this.transactionSubtitle = transactionSubtitle;
    this.transactionTitle = transactionTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The lookup order only decides which id is reported when several are missing; for example, a
   * root lacking both titleContainer and transactionTitle reports titleContainer, since it is
   * checked fourth and transactionTitle twelfth.
   */
  public static TransactionDataRowBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = IdResources.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = IdResources.cashbackView;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment;
      // a view of the wrong class under this id throws instead of returning null.
      GgChipTransactionComponent cashbackView = ViewBindings.findChildViewById(rootView, id);
      if (cashbackView == null) {
        break missingId;
      }

      id = IdResources.historyPaymentAmountContainer;
      LinearLayout historyPaymentAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (historyPaymentAmountContainer == null) {
        break missingId;
      }

      id = IdResources.titleContainer;
      FrameLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = IdResources.transactionAmount;
      TextView transactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (transactionAmount == null) {
        break missingId;
      }

      id = IdResources.transactionIcon;
      ImageView transactionIcon = ViewBindings.findChildViewById(rootView, id);
      if (transactionIcon == null) {
        break missingId;
      }

      id = IdResources.transactionIconContainer;
      FrameLayout transactionIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (transactionIconContainer == null) {
        break missingId;
      }

      id = IdResources.transactionStatusAmountIcon;
      ImageView transactionStatusAmountIcon = ViewBindings.findChildViewById(rootView, id);
      if (transactionStatusAmountIcon == null) {
        break missingId;
      }

      id = IdResources.transactionStatusIcon;
      ImageView transactionStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (transactionStatusIcon == null) {
        break missingId;
      }

      id = IdResources.transactionStatusIconContainer;
      ConstraintLayout transactionStatusIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (transactionStatusIconContainer == null) {
        break missingId;
      }

      id = IdResources.transactionSubtitle;
      TextView transactionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (transactionSubtitle == null) {
        break missingId;
      }

      id = IdResources.transactionTitle;
      TextView transactionTitle = ViewBindings.findChildViewById(rootView, id);
      if (transactionTitle == null) {
        break missingId;
      }

      id = IdResources.view_divider;
      CpSeparatorHComponent viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly; the local background goes into the
      // backgroundView slot.
      return new TransactionDataRowBinding(rootView, background, cashbackView,
          historyPaymentAmountContainer, titleContainer, transactionAmount, transactionIcon,
          transactionIconContainer, transactionStatusAmountIcon, transactionStatusIcon,
          transactionStatusIconContainer, transactionSubtitle, transactionTitle, viewDivider);
    }
    // Reached only by a break, so id holds the last id tried, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The row's views are added to parent and parent is bound, so every id is searched within
   * parent; requireNonNull rejects a null parent before inflation.
   */
  public static TransactionDataRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(LayoutResources.gg_component_transaction_data_row, parent);
    return bind(parent);
  }
}
