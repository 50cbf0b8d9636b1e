/*
 * Builds the view state for a payment details screen and routes its button and error actions. On
 * creation the view model shows a loader, fetches the payment summary, and picks a details source
 * by a feature flag checked against that summary. It then lets paymentDetailsCase process the
 * details, renders each one into design-system items, and publishes them in one state update. The
 * main button hands off to the case while the loader is shown. The top-level extensions turn
 * PaymentDescription values into PaymentDetailItem values, join adjacent text, and map balance
 * styles.
 */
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
import ru.zalvovik.mobile.designsystem.component.PaymentDetailItem
import ru.zalvovik.mobile.designsystem.component.PaymentDetailItem.Balance
import ru.zalvovik.mobile.designsystem.component.PaymentDetailItem.Balance.Style
import ru.zalvovik.mobile.designsystem.component.PaymentDetailItem.Description
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.format
import ru.zalvovik.mobile.paymentsdk.internal.core.util.Amount
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentdetails.domain.PaymentDescription

/**
 * The view model keeps a Context in a field, and this annotation stops lint from flagging it.
 */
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
     * Title, icon and button text come from the case at once, so the screen can draw them while
     * the loader runs and items is still empty.
     */
    override fun createInitialState(): PaymentDetailsViewState = PaymentDetailsViewState(
        title = paymentDetailsCase.title,
        iconResId = paymentDetailsCase.backIcon,
        items = emptyList(),
        showSbpLogo = false,
        showLoader = true,
        mainButtonTitle = paymentDetailsCase.mainButtonTitle,
    )

    init {
        // This handles load failures by logging and opening an error dialog. The behavior is
        // forced to SEND_REQUEST and the error is tagged with the companion's request key. The
        // loader is left on here because no state update runs on this path.
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            logger.e(exception) { "Failed to get legal information" }
            val error = errorHandler.getBehaviorError(
                exception,
                false
            ).copy(
                behavior = BehaviorErrorType.SEND_REQUEST,
                requestKey = LOAD_PAYMENT_DETAILS_ERROR_REQUEST_KEY,
            )
            appRouter.openDialog(ErrorDialogScreen(error))
        }
        viewModelScope.launch(exceptionHandler) {
            // The summary is fetched first because both the flag check and the SBP logo decision
            // depend on it.
            val paymentSummary = paymentRepository.getSummary()
            val paymentDetails = when (featureFlag.isKmpEnabled(paymentSummary)) {
                false -> paymentDetailsRepository.getPaymentDetails()
                // Core results are converted with PaymentDetail.fromKmp, so both branches yield
                // the same type for the steps below.
                true -> corePaymentDetailsRepository.getPaymentDetails()
                    .map { corePaymentDetail ->
                        PaymentDetail.fromKmp(corePaymentDetail)
                    }
            }
            val processedPaymentDetails = paymentDetailsCase.processPaymentDetails(paymentDetails)
            // The positions mark the list edges. With three details, index 0 gets isFirst and
            // index 2 gets isLast, and a single detail gets both. An empty list produces no items.
            val paymentDetailsViewState = processedPaymentDetails.mapIndexed { index, paymentDetail ->
                PaymentDetailViewState(
                    title = paymentDetail.title,
                    description = paymentDetail.description
                        .render(dateUtil, optionsRepository.currencyChar),
                    isFirst = index == 0,
                    isLast = index == processedPaymentDetails.lastIndex,
                )
            }
            // One update swaps in the items, sets the SBP logo from the summary and hides the
            // loader.
            setState {
                copy(
                    items = paymentDetailsViewState,
                    showSbpLogo = paymentSummary.isSbpPayment(),
                    showLoader = false,
                )
            }
        }
    }

    fun onBackPressed() {
        logger.i { "onBackPressed" }
        appRouter.exit()
    }

    /**
     * The positive button of the load-error dialog leaves the screen, the same as pressing back.
     */
    fun onLoadPaymentDetailsErrorDialogPositiveButtonClick() {
        logger.i { "onLoadPaymentDetailsErrorDialogPositiveButtonClick" }
        appRouter.exit()
    }

    fun onMainButtonClick() {
        logger.i { "onMainButtonClick" }
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            val handledError = errorHandler.getBehaviorError(throwable)
            appRouter.openDialog(ErrorDialogScreen(handledError))
            // The loader is cleared here because the final setState in the coroutine is skipped
            // when the case throws.
            setState { copy(showLoader = false) }
        }
        viewModelScope.launch(exceptionHandler) {
            setState { copy(showLoader = true) }
            paymentDetailsCase.onMainButtonClick()
            setState { copy(showLoader = false) }
        }
    }

    companion object {
        const val LOAD_PAYMENT_DETAILS_ERROR_REQUEST_KEY = "LOAD_PAYMENT_DETAILS_ERROR_REQUEST_KEY"
    }
}

/**
 * Each variant becomes one item. Icon becomes empty text and NewLine becomes a line break, so in
 * the list render both merge into the neighbouring text instead of standing alone.
 */
internal fun PaymentDescription.render(
    dateUtil: DateUtil,
    currencyChar: String
): PaymentDetailItem {
    return when (this) {
        is PaymentDescription.Date -> {
            Description(dateUtil.formatIso8601Date(value))
        }
        is PaymentDescription.Icon -> {
            Description(text = "")
        }
        is PaymentDescription.NewLine -> {
            Description(text = "\n")
        }
        is PaymentDescription.Text -> {
            Description(text = value)
        }
        is PaymentDescription.Money -> {
            // Money is formatted with the default format. Balance instead calls format(false) and
            // passes the currency character as its own field.
            Description(text = "${Amount(value, currencyChar).format()}")
        }
        is PaymentDescription.Balance -> {
            val formattedAmount = Amount(value, currencyChar).format(false)
            Balance(amount = formattedAmount, style = style.toDesignSystemStyle(), currency = currencyChar)
        }
    }
}

// Renders each description and merges consecutive text descriptions into a single item
internal fun List<PaymentDescription>.render(
    dateUtil: DateUtil,
    currencyChar: String
): List<PaymentDetailItem> =
    map { item -> item.render(dateUtil, currencyChar) }.fold(mutableListOf<PaymentDetailItem>()) { acc, item ->
        if (acc.isEmpty()) {
            acc.add(item)
        } else {
            // For example, rendering [Text "a", NewLine, Text "b", Balance, Text "c"] gives
            // ["a\nb", Balance, "c"]. A Balance breaks the run, so text after it starts a new
            // item.
            val lastElement = acc.last()
            if (item is Description && lastElement is Description) {
                // The last Description is replaced by a copy whose text is joined with the new
                // text, because the item itself is not changed in place.
                acc.removeAt(acc.lastIndex)
                acc.add(lastElement.copy(text = lastElement.text + item.text))
            } else {
                acc.add(item)
            }
        }
        acc
    }

/**
 * This maps each balance style one to one. Because the when is used as an expression, adding a new
 * style constant fails to compile until it is mapped here.
 */
internal fun PaymentDescription.Balance.Style.toDesignSystemStyle(): Style =
    when (this) {
        PaymentDescription.Balance.Style.ACCENT -> Style.ACCENT
        PaymentDescription.Balance.Style.NEUTRAL -> Style.NEUTRAL
        PaymentDescription.Balance.Style.WARNING -> Style.WARNING
    }
