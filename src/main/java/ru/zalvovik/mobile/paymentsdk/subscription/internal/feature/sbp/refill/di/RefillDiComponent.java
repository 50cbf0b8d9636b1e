package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.refill.di;

import kotlin.m;
import kotlin.n;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.di.CoreUiComponent;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.util.di.CoreUtilComponent;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.di.LoggerComponent;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentsummary.data.PaymentSummary;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentsummary.di.PaymentSummaryComponent;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.bankselector.di.BankSelectorComponent;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.banksrepository.di.SbpBanksRepositoryComponent2;

/**
 * Holds the dependencies the SBP refill feature is built from. Every field is final and set once,
 * in the constructor.
 */
public final class RefillDiComponent {
	public final PaymentSummary paymentSummary;
	public final CoreUiComponent uiDi;
	public final LoggerComponent loggerDi;
	public final CoreUtilComponent utilDi;
	public final BankSelectorComponent bankSelectorDi;
	public final SbpBanksRepositoryComponent2 bankRepositoryDi;
	public final PaymentSummaryComponent paymentSummaryDi;
	public final m lazyDependencies;

	/**
	 * Argument order matters: the SBP banks repository component is sixth and the payment summary
	 * component is last, ahead of nothing else.
	 */
	public RefillDiComponent(PaymentSummary paymentsummary, CoreUiComponent commonuidi, LoggerComponent loggerdi, CoreUtilComponent utildi, BankSelectorComponent bankselectordi, SbpBanksRepositoryComponent2 sbpbanksrepositorycomponent2, PaymentSummaryComponent paymentsummarydi) {
		this.paymentSummary = paymentsummary;
		this.uiDi = commonuidi;
		this.loggerDi = loggerdi;
		this.utilDi = utildi;
		this.bankSelectorDi = bankselectordi;
		this.bankRepositoryDi = sbpbanksrepositorycomponent2;
		this.paymentSummaryDi = paymentsummarydi;
		// Assigned last because the provider is handed this component, so every other field is
		// already set at that point.
		this.lazyDependencies = n.b(new BankSelectorProvider(this));
	}
}
