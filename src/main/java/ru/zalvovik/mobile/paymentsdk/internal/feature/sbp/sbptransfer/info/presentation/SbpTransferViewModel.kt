/*
 * Backs the SBP transfer info screen: it builds the view state from values on SbpTransferInfoCase
 * and handles the back and transfer actions. onBackClick either asks the user to confirm
 * cancelling through a dialog or leaves the screen through AppRouter. onTransferClick turns on
 * isProgress while the case's main button action runs, then turns it off. If that action throws,
 * an exception handler turns progress off and shows an error dialog instead.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.sbptransfer.info.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseViewModel
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.feature.cancellpaymentdialog.presentation.CancelPaymentScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.errordialog.presentation.ErrorDialogScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.ErrorHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.Logger
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory

internal class SbpTransferViewModel(
    private val sbpTransferInfoCase: SbpTransferInfoCase,
    private val appRouter: AppRouter,
    private val errorHandler: ErrorHandler,
    loggerFactory: LoggerFactory,
) : BaseViewModel<SbpTransferInfoViewState>() {

    private val logger: Logger = loggerFactory.create("SbpTransferViewModel")

    override fun createInitialState(): SbpTransferInfoViewState {
        return SbpTransferInfoViewState(
            title = sbpTransferInfoCase.screenTitle,
            appBarIcon = sbpTransferInfoCase.appBarIcon,
            paymentInfoItems = sbpTransferInfoCase.createPaymentInfoItems()
                .filter { it.value.isNotBlank() || it.showEmptyValue }
                .let { items ->
                    // Mark the first and last visible items
                    items.mapIndexed { index, value ->
                        var result = value
                        if (index == 0) {
                            result = result.copy(isFirst = true)
                        }
                        // With a single visible item, index 0 is also lastIndex, so that item gets
                        // both isFirst and isLast.
                        if (index == items.lastIndex) {
                            result = result.copy(isLast = true)
                        }
                        result
                    }
                },
            mainButtonTitle = sbpTransferInfoCase.mainButtonTitle,
            isProgress = false,
            showSbpLogo = sbpTransferInfoCase.hideSbpLogo.not()
        )
    }

    fun onBackClick() {
        logger.i { "onBackClick" }
        // The case decides whether going back needs confirmation; without it the router exits
        // directly.
        if (sbpTransferInfoCase.showConfirmationWhenBackPressed) {
            appRouter.openDialog(
                CancelPaymentScreen(
                    titleResId = R.string.cp_sbp_transfer_cancel_dialog_title,
                    descriptionResId = R.string.cp_sbp_transfer_cancel_dialog_description,
                    positiveButtonResId = R.string.cp_yes,
                    negativeButtonResId = R.string.cp_no
                )
            )
        } else {
            appRouter.exit()
        }
    }

    fun onTransferClick() {
        logger.i { "onTransferClick" }
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
            setState {
                copy(isProgress = false)
            }
            appRouter.openDialog(
                ErrorDialogScreen(errorHandler.getBehaviorError(exception))
            )
        }
        // The coroutine runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch(coroutineExceptionHandler) {
            setState {
                copy(isProgress = true)
            }
            sbpTransferInfoCase.onMainButtonClick()
            setState {
                copy(isProgress = false)
            }
        }
    }
}
