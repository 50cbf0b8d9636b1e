package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentdetails.presentation

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ru.zalvovik.mobile.core.paymentdetails.domain.PaymentDetailsRepository as CorePaymentDetailsRepository
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseViewModel
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.core.util.DateUtil
import ru.zalvovik.mobile.paymentsdk.internal.feature.errordialog.presentation.ErrorDialogScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.BehaviorErrorType
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.ErrorHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.featureflag.domain.FeatureFlag
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.domain.OptionsRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentdetails.data.PaymentDetailsRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentdetails.domain.PaymentDetail
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.isSbpPayment

@SuppressLint("StaticFieldLeak")
internal class PaymentDetailsViewModel(
    private val context: Context,
    private val featureFlag: FeatureFlag,
    private val paymentDetailsRepository: PaymentDetailsRepository,
    private val corePaymentDetailsRepository: CorePaymentDetailsRepository,
    private val dateUtil: DateUtil,
    private val appRouter: AppRouter,
    private val errorHandler: ErrorHandler,
    private val paymentRepository: PaymentRepository,
    private val paymentDetailsCase: PaymentDetailsCase,
    private val optionsRepository: OptionsRepository,
    loggerFactory: LoggerFactory,
) : BaseViewModel<PaymentDetailsViewState>() {

    private val logger = loggerFactory.create("PaymentDetailsViewModel")

    /**
     * Starts in the loading state, with an empty list, until the init load finishes.
     */
    override fun createInitialState(): PaymentDetailsViewState = PaymentDetailsViewState(
        title = paymentDetailsCase.getTitle(),
        backIcon = paymentDetailsCase.getBackIcon(),
        paymentDetails = emptyList(),
        isSbpPayment = false,
        isLoading = true,
        mainButtonTitle = paymentDetailsCase.getMainButtonTitle(),
    )

    init {
        // Any failure in loading the summary or details, or in rendering them, lands here. The
        // error is reshaped into a SEND_REQUEST dialog tagged with the load request key, and
        // isLoading is left true, so no half-built list is shown.
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            logger.e(exception) { "Failed to get legal information" }
            val error = errorHandler.getBehaviorError(
                exception,
                false
            ).copy(
                type = BehaviorErrorType.SEND_REQUEST,
                requestKey = LOAD_PAYMENT_DETAILS_ERROR_REQUEST_KEY,
            )
            appRouter.openDialog(ErrorDialogScreen(error))
        }
        viewModelScope.launch(exceptionHandler) {
            // The summary is loaded first because it picks the data source and sets isSbpPayment.
            val paymentSummary = paymentRepository.getSummary()
            // The flag is checked against this payment's summary, so the data source can differ
            // per payment. Both branches yield List<PaymentDetail>.
            val paymentDetails = when (featureFlag.isKmpEnabled(paymentSummary)) {
                false -> paymentDetailsRepository.getPaymentDetails()
                true -> corePaymentDetailsRepository.getPaymentDetails()
                    .map { corePaymentDetail ->
                        PaymentDetail.fromKmp(corePaymentDetail)
                    }
            }
            val processedPaymentDetails = paymentDetailsCase.processPaymentDetails(paymentDetails)
            // The first and last flags come from the processed list, not the raw one. A single
            // item gets both true, and an empty list produces no rows.
            val paymentDetailsViewState = processedPaymentDetails.mapIndexed { index, paymentDetail ->
                PaymentDetailViewState(
                    title = paymentDetail.title,
                    description = paymentDetail.description
                        .render(dateUtil, optionsRepository.getCurrencyChar()),
                    isFirstPaymentDetail = index == 0,
                    isLastPaymentDetail = index == processedPaymentDetails.lastIndex,
                )
            }
            setState {
                copy(
                    paymentDetails = paymentDetailsViewState,
                    isSbpPayment = paymentSummary.isSbpPayment(),
                    isLoading = false,
                )
            }
        }
    }

    fun onBackPressed() {
        logger.i { "onBackPressed" }
        appRouter.exit()
    }

    fun onLoadPaymentDetailsErrorDialogPositiveButtonClick() {
        logger.i { "onLoadPaymentDetailsErrorDialogPositiveButtonClick" }
        appRouter.exit()
    }

    fun onMainButtonClick() {
        logger.i { "onMainButtonClick" }
        // A throw in onMainButtonClick skips the reset after it, so the handler clears isLoading
        // itself.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            val handledError = errorHandler.getBehaviorError(throwable)
            appRouter.openDialog(ErrorDialogScreen(handledError))
            setState { copy(isLoading = false) }
        }
        viewModelScope.launch(exceptionHandler) {
            setState { copy(isLoading = true) }
            paymentDetailsCase.onMainButtonClick()
            setState { copy(isLoading = false) }
        }
    }

    companion object {
        /**
         * Tags the load-failure dialog so its result can be matched to this screen.
         */
        const val LOAD_PAYMENT_DETAILS_ERROR_REQUEST_KEY = "LOAD_PAYMENT_DETAILS_ERROR_REQUEST_KEY"
    }
}
