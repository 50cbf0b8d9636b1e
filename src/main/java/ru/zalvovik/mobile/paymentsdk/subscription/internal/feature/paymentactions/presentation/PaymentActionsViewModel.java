/*
 * Drives the payment actions screen by feeding two streams into its view state. Observed payment
 * actions are de-duplicated, passed through a transformWhile step and a GatedFlow, and then
 * handled by PaymentActionHandler. Items on the actions shared flow, including an optional initial
 * redirect, are handled by ActionStateUpdater. PaymentWebViewClient sets hasError as pages start
 * and fail.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.domain.PaymentAction;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import ru.zalvovik.mobile.paymentsdk.subscription.R;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.ResId;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.StateViewModel;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.customview.LoadingState;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.navigation.ResultNavigator;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.LogFacade;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.LoggerWrapper;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.data.CompositeActionObservableImpl;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.data.ObservePaymentActionsCollector;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.data.ObservingActionsLabel;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.data.PaymentActionFlowEmitter;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentsummary.data.PaymentSummary;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.bankselector.presentation.SbpBankViewState;

public final class PaymentActionsViewModel extends StateViewModel<PaymentActionsViewState> {

  public final ResultNavigator navigation;
  public final SbpBankViewState selectedBank;
  public final PaymentSummary paymentSummary;
  public final LogFacade logger;
  /**
   * Replay 1 re-delivers the latest item to a new collector. With DROP_OLDEST, tryEmit never
   * fails: when the buffer is full, the oldest buffered item is discarded.
   */
  public final MutableSharedFlow<PaymentActionsItem> actions;
  public PaymentActionsItem currentItem;
  public boolean hasError;

  public PaymentActionsViewModel(
      final SbpBankViewState selectedBank,
      final ResultNavigator navigation,
      final PaymentSummary paymentSummary,
      final String initialUrl,
      final boolean processTerminalActionsOnly,
      final CompositeActionObservableImpl actionObservable,
      final LoggerWrapper loggerWrapper) {
    this.selectedBank = selectedBank;
    this.navigation = navigation;
    this.paymentSummary = paymentSummary;
    this.logger = new LogFacade("PaymentActionsViewModel", loggerWrapper.dispatcher);
    this.actions =
        SharedFlowKt.MutableSharedFlow(
            1,
            1,
            BufferOverflow.DROP_OLDEST);

    // This runs before the collectors below are launched, and the replay slot keeps the redirect
    // so the ActionStateUpdater collector still receives it.
    if (initialUrl != null) {
      actions.tryEmit(new RedirectGetAction(initialUrl, null));
    }

    LogFacade.verbose(actionObservable.logger, ObservingActionsLabel.Companion.getInstance());
    Flow observed = FlowKt.flow((collector, continuation) ->
            new ObservePaymentActionsCollector(actionObservable).invoke((FlowCollector) collector, (Continuation) continuation));
    // distinctUntilChanged drops consecutive equal actions. transformWhile ends the chain as soon
    // as PaymentActionFlowEmitter returns false. processTerminalActionsOnly becomes the GatedFlow
    // flag.
    GatedFlow actionFlow = new GatedFlow(
            FlowKt.transformWhile(FlowKt.distinctUntilChanged(observed), (collector, action, continuation) ->
                    new PaymentActionFlowEmitter(true).invoke((FlowCollector) collector, (PaymentAction) action, (Continuation) continuation)),
            processTerminalActionsOnly);

    // Each launchIn starts its own coroutine in viewModelScope, so both pipelines are cancelled
    // together when the view model is cleared.
    FlowKt.launchIn(FlowKt.onEach(actionFlow, new PaymentActionHandler(this)), ViewModelKt.getViewModelScope(this));
    FlowKt.launchIn(FlowKt.onEach(actions, new ActionStateUpdater(this)), ViewModelKt.getViewModelScope(this));

  }

    @Override
    public final PaymentActionsViewState createInitialState() {
        // The initial state shows a loading indicator with processing and please-wait texts, and
        // the third and fourth arguments start as null and false.
        return new PaymentActionsViewState(R.string.cpsb_empty, new LoadingState(new ResId(R.string.cpsb_payment_processing_request), new ResId(R.string.cpsb_please_wait)), null, false);
    }
}
