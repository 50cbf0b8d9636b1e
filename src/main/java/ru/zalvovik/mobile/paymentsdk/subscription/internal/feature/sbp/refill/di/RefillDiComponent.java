/*
 * Gathers the refill feature's dependencies into one object: the payment summary and the UI,
 * logger, core, bank selector, SBP banks repository and payment summary modules. All of them are
 * plain final fields assigned once in the constructor. The one derived value, a
 * BankSelectorImageStore, is built lazily by a BankSelectorProvider that receives this component
 * itself. Because kotlin's lazy defers that call to the first read of lazyDependencies, every
 * other field is already set by the time the provider can run.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.refill.di;

import kotlin.Lazy;
import kotlin.LazyKt;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.di.UiDependencies;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.di.LoggerModule;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.util.di.CoreModule;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.bankselector.di.BankSelectorDi;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentsummary.di.PaymentSummaryDi;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.bankselector.presentation.redesign.BankSelectorImageStore;





import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentsummary.data.PaymentSummary;


import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.banksrepository.di.SbpBanksRepositoryComponent;

public final class RefillDiComponent {
	public final PaymentSummary paymentSummary;
	public final UiDependencies uiDi;
	public final LoggerModule loggerDi;
	public final CoreModule utilDi;
	public final BankSelectorDi bankSelectorDi;
	public final SbpBanksRepositoryComponent bankRepositoryDi;
	public final PaymentSummaryDi paymentSummaryDi;
	public final Lazy<BankSelectorImageStore> lazyDependencies;

	public RefillDiComponent(PaymentSummary paymentsummary, UiDependencies commonuidi, LoggerModule loggerdi, CoreModule utildi, BankSelectorDi bankselectordi, SbpBanksRepositoryComponent sbpbanksrepositorycomponent2, PaymentSummaryDi paymentsummarydi) {
		this.paymentSummary = paymentsummary;
		this.uiDi = commonuidi;
		this.loggerDi = loggerdi;
		this.utilDi = utildi;
		this.bankSelectorDi = bankselectordi;
		this.bankRepositoryDi = sbpbanksrepositorycomponent2;
		this.paymentSummaryDi = paymentsummarydi;
		// Kept as the last assignment: the provider is handed this, and placing it after the other
		// fields means no field is still unset when it is created.
		this.lazyDependencies = LazyKt.lazy(new BankSelectorProvider(this));
	}
}
