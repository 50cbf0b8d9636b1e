/*
 * View model of the SBP refill bank-selection screen. It holds the payment summary, a navigator,
 * the banks and payment summary repositories, an error mapper and a logger tagged
 * SbpRefillViewModel. Bank loading starts from the constructor in viewModelScope combined with a
 * RefillExceptionHandler, so a failure during loading is logged and shown as an error dialog
 * instead of propagating. Before anything is loaded, createInitialState supplies a back-arrow
 * icon, the choose-bank title, an empty bank list and a loading state with please-wait and empty
 * texts.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.refill.presentation;

import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.navigation.ResultNavigator;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.bankselector.presentation.SbpBankViewState;


import java.util.List;



import ru.zalvovik.mobile.paymentsdk.subscription.R;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.StateViewModel;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.customview.LoadingState;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.ResId;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.errorhandler.ErrorMapper;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.LogFacade;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.LoggerWrapper;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentsummary.data.PaymentSummary;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentsummary.data.PaymentSummaryRepository;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.banksrepository.data.SbpBanksRepository;

public final class RefillViewModel extends StateViewModel<SbpRefillViewState> {
	public final ResultNavigator navigator;
	public final SbpBanksRepository banksRepository;
	public final PaymentSummary paymentSummary;
	public final PaymentSummaryRepository paymentSummaryRepository;
	public final ErrorMapper errorHandler;
	public boolean initialized;
	public final LogFacade logger;

	public RefillViewModel(PaymentSummary paymentsummary, ResultNavigator navigationholder, SbpBanksRepository sbpbanksrepository2, ErrorMapper errormapper, PaymentSummaryRepository paymentsummaryrepository2, LoggerWrapper loggerwrapper) {
		this.paymentSummary = paymentsummary;
		this.navigator = navigationholder;
		this.banksRepository = sbpbanksrepository2;
		this.errorHandler = errormapper;
		this.paymentSummaryRepository = paymentsummaryrepository2;
		// getClass() throws NullPointerException on a null loggerwrapper before the logger is
		// built from its dispatcher.
		loggerwrapper.getClass();
		// The fixed tag marks every log line from this view model, including the ones written by
		// RefillExceptionHandler.
		this.logger = new LogFacade("SbpRefillViewModel", loggerwrapper.dispatcher);

		// Загрузка банков в скоупе ViewModel, ошибки уходят в RefillExceptionHandler
		CoroutineScope scope = ViewModelKt.getViewModelScope(this);
		// The handler is passed this and reads logger, navigator and errorHandler from it, so
		// those fields must already be assigned at this point.
		CoroutineExceptionHandler handler = new RefillExceptionHandler(CoroutineExceptionHandler.Key, this);

		// Launched last in the constructor, after every field is set, because both launchLoadBanks
		// and the handler receive this view model.
		LoadBanksLauncherKt.launchLoadBanks(CoroutineScopeKt.plus(scope, handler), this);
	}

	@Override
	public final SbpRefillViewState createInitialState() {
		int cp_arrow_left_back = R.drawable.cp_arrow_left_back;
		int cpsb_sbp_withdraw_choose_bank = R.string.cpsb_sbp_withdraw_choose_bank;
		// The first ResId is the please-wait text and the second the empty text; both are plain
		// string resources wrapped in ResId.
		LoadingState loadingState = new LoadingState(new ResId(R.string.cpsb_please_wait), new ResId(R.string.cpsb_empty));
		// The list starts empty, so no banks are shown until loading delivers them.
		List<SbpBankViewState> list = CollectionsKt.emptyList();

		return new SbpRefillViewState(cp_arrow_left_back, cpsb_sbp_withdraw_choose_bank, list, loadingState);
	}
}
