/*
 * Binds a statement filter screen whose ConstraintLayout root holds four period radio buttons, a
 * RadioGroup, a date period row, a header and two info texts, a send button, a toolbar, a loader
 * and an info placeholder. bind is the only factory. It looks up thirteen children in a fixed
 * order, casting each to the field's declared type. It returns a binding with every field set, or
 * throws a NullPointerException naming the first id that was not found. Callers create or obtain
 * the root view themselves before calling bind.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.newwallet.ResourceIds;
import ru.zalvovik.newwallet.component.ZalvovikRadioButton;
import ru.zalvovik.newwallet.component.ZalvovikToolbar;
import ru.zalvovik.newwallet.component.ProgressButton;
import ru.zalvovik.newwallet.presentation.core.InfoPlaceHolderView;
import ru.zalvovik.newwallet.presentation.core.LoaderView;

public final class StatementFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ZalvovikRadioButton currentMonthButton;

  @NonNull
  public final ZalvovikRadioButton currentYearButton;

  @NonNull
  public final InfoPlaceHolderView infoPlaceHolder;

  @NonNull
  public final LoaderView loaderView;

  @NonNull
  public final ZalvovikRadioButton previousMonthButton;

  @NonNull
  public final ZalvovikRadioButton previousYearButton;

  @NonNull
  public final RadioGroup pollRadioGroup;

  @NonNull
  public final ProgressButton sendOrderButton;

  @NonNull
  public final LinearLayout statementDatePeriodLayout;

  @NonNull
  public final TextView statementHeader;

  @NonNull
  public final ZalvovikToolbar toolbar;

  @NonNull
  public final TextView tvChangeEmailInfo;

  @NonNull
  public final TextView tvSendReportInfo;

  public StatementFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZalvovikRadioButton currentMonthButton, @NonNull ZalvovikRadioButton currentYearButton,
      @NonNull InfoPlaceHolderView infoPlaceHolder, @NonNull LoaderView loaderView,
      @NonNull ZalvovikRadioButton previousMonthButton, @NonNull ZalvovikRadioButton previousYearButton,
      @NonNull RadioGroup pollRadioGroup, @NonNull ProgressButton sendOrderButton,
      @NonNull LinearLayout statementDatePeriodLayout, @NonNull TextView statementHeader,
      @NonNull ZalvovikToolbar toolbar, @NonNull TextView tvChangeEmailInfo,
      @NonNull TextView tvSendReportInfo) {
    this.rootView = rootView;
    this.currentMonthButton = currentMonthButton;
    this.currentYearButton = currentYearButton;
    this.infoPlaceHolder = infoPlaceHolder;
    this.loaderView = loaderView;
    this.previousMonthButton = previousMonthButton;
    this.previousYearButton = previousYearButton;
    this.pollRadioGroup = pollRadioGroup;
    this.sendOrderButton = sendOrderButton;
    this.statementDatePeriodLayout = statementDatePeriodLayout;
    this.statementHeader = statementHeader;
    this.toolbar = toolbar;
    this.tvChangeEmailInfo = tvChangeEmailInfo;
    this.tvSendReportInfo = tvSendReportInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatementFilterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports it by resource name.
    int id;
    missingId: {
      // Lookups follow the field order. For example, if the loader and toolbar are both missing,
      // the loader's id is reported, because its check runs fourth and the toolbar's eleventh.
      id = ResourceIds.currentMonth;
      ZalvovikRadioButton currentMonthButton = ViewBindings.findChildViewById(rootView, id);
      if (currentMonthButton == null) {
        break missingId;
      }

      id = ResourceIds.currentYear;
      ZalvovikRadioButton currentYearButton = ViewBindings.findChildViewById(rootView, id);
      if (currentYearButton == null) {
        break missingId;
      }

      id = ResourceIds.infoPlaceholderView;
      InfoPlaceHolderView infoPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (infoPlaceHolder == null) {
        break missingId;
      }

      id = ResourceIds.loaderView;
      LoaderView loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }

      id = ResourceIds.previousMonth;
      ZalvovikRadioButton previousMonthButton = ViewBindings.findChildViewById(rootView, id);
      if (previousMonthButton == null) {
        break missingId;
      }

      id = ResourceIds.previousYear;
      ZalvovikRadioButton previousYearButton = ViewBindings.findChildViewById(rootView, id);
      if (previousYearButton == null) {
        break missingId;
      }

      // The id searched is radioGroup_poll while the field is pollRadioGroup. The same split
      // appears for the month, year, placeholder and date period views, so renaming a layout id
      // means editing the matching line here, not the field.
      id = ResourceIds.radioGroup_poll;
      RadioGroup pollRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (pollRadioGroup == null) {
        break missingId;
      }

      id = ResourceIds.sendOrderButton;
      // Typed as ProgressButton, so the view with this id must be that class or the assignment
      // throws ClassCastException before the remaining lookups run.
      ProgressButton sendOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (sendOrderButton == null) {
        break missingId;
      }

      id = ResourceIds.statementDatePeriod;
      LinearLayout statementDatePeriodLayout = ViewBindings.findChildViewById(rootView, id);
      if (statementDatePeriodLayout == null) {
        break missingId;
      }

      id = ResourceIds.statementHeader;
      TextView statementHeader = ViewBindings.findChildViewById(rootView, id);
      if (statementHeader == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      ZalvovikToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.tvChangeEmailInfo;
      TextView tvChangeEmailInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeEmailInfo == null) {
        break missingId;
      }

      id = ResourceIds.tvSendReportInfo;
      TextView tvSendReportInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSendReportInfo == null) {
        break missingId;
      }

      // Reached only if all thirteen lookups succeeded; the root must be a ConstraintLayout or
      // this cast throws.
      return new StatementFilterBinding((ConstraintLayout) rootView, currentMonthButton,
          currentYearButton, infoPlaceHolder, loaderView, previousMonthButton, previousYearButton,
          pollRadioGroup, sendOrderButton, statementDatePeriodLayout, statementHeader, toolbar,
          tvChangeEmailInfo, tvSendReportInfo);
    }
    // As a worked case, if the first twelve lookups pass and tvSendReportInfo is absent, id still
    // equals ResourceIds.tvSendReportInfo and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
