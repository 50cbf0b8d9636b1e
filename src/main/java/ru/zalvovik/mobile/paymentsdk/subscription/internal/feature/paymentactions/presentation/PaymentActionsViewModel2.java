package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import ru.zalvovik.mobile.paymentsdk.subscription.R;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.ResId;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.StateViewModel;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.customview.LoadingState;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.navigation.AppRouter;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.LogFacade;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.LoggerWrapper;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.data.CompositeActionObservableImpl;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.data.ObservePaymentActionsCollector;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.data.ObservingActionsLabel;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.data.PaymentActionFlowEmitter;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentsummary.data.PaymentSummary;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.bankselector.presentation.SbpBankViewState2;

public final class PaymentActionsViewModel2 extends StateViewModel {

  public final AppRouter navigation;
  public final SbpBankViewState2 selectedBank;
  public final PaymentSummary paymentSummary;
  public final LogFacade logger;
  public final MutableSharedFlow actions;
  /**
   * Current item; assigned outside this class.
   */
  public PaymentActionsItem currentItem;
  /**
   * Set by the web view client. It is cleared at each page start and set on a load or SSL error.
   */
  public boolean hasError;

  public PaymentActionsViewModel2(
      final SbpBankViewState2 selectedBank,
      final AppRouter navigation,
      final PaymentSummary paymentSummary,
      final String initialUrl,
      final boolean processTerminalActionsOnly,
      final CompositeActionObservableImpl actionObservable,
      final LoggerWrapper loggerWrapper) {
    this.selectedBank = selectedBank;
    this.navigation = navigation;
    this.paymentSummary = paymentSummary;
    this.logger = new LogFacade("PaymentActionsViewModel", loggerWrapper.delegate);
    // Replay 1 with one extra slot and DROP_OLDEST means tryEmit never fails. A collector that
    // starts later still receives the latest action.
    this.actions =
        SharedFlowKt.MutableSharedFlow(
            1,
            1,
            BufferOverflow.DROP_OLDEST);

    if (initialUrl != null) {
      // Emitted before any collector is launched. The replay slot keeps this action for the
      // collector started below.
      actions.tryEmit(new RedirectGetAction(initialUrl));
    }

    LogFacade.verbose(actionObservable.logger, ObservingActionsLabel.INSTANCE);
    GatedFlow actionFlow = new GatedFlow(
            FlowKt.Z(FlowKt.t(FlowKt.F(new ObservePaymentActionsCollector(actionObservable, null))),
                    new PaymentActionFlowEmitter(true, null)),
            processTerminalActionsOnly);

    // Both collectors run in viewModelScope, so they are cancelled together when the view model is
    // cleared.
    FlowKt.launchIn(FlowKt.onEach(actionFlow, new PaymentActionHandler(this, null)), ViewModelKt.getViewModelScope(this));
    FlowKt.launchIn(FlowKt.onEach(actions, new ActionStateUpdater(this, null)), ViewModelKt.getViewModelScope(this));

  }

    @Override
    public final Object createInitialState() {
        // The screen starts in the loading state, showing the processing-request and please-wait
        // texts.
        return new PaymentActionsViewState2(R.string.cpsb_empty, new LoadingState(new ResId(R.string.cpsb_payment_processing_request), new ResId(R.string.cpsb_please_wait)), false);
    }
}
