/*
 * Drives the SBP C2B confirmation screen by building its first state from the payment summary, the
 * optional announcements and the optional auto-refill pocket, then handling back,
 * close-announcements and main-button events. The main button sets a loading flag and starts the
 * pocket in a coroutine through a repository that a feature flag picks. On success it routes to
 * the payment actions screen, and any failure goes to one handler that clears loading and shows an
 * error dialog.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.c2b.presentation

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ru.zalvovik.mobile.core.pocket.domain.PocketsRepository
import ru.zalvovik.mobile.core.pocket.domain.StartPocketRequest
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseViewModel
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.core.util.DateUtil
import ru.zalvovik.mobile.paymentsdk.internal.feature.announcement.data.AnnouncementsResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.redesign.cvvinput.presentation.getAutoRefillMessage
import ru.zalvovik.mobile.paymentsdk.internal.feature.errordialog.presentation.ErrorDialogScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.ErrorHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.featureflag.domain.FeatureFlag
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.Logger
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.domain.OptionsRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation.PaymentActionsScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentdetails.presentation.PaymentDetailViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentdetails.presentation.render
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket

internal class SbpC2bConfirmationViewModel(
    private val paymentSummary: PaymentSummary,
    private val announcements: AnnouncementsResponse?,
    private val autoRefillPocket: Pocket?,
    private val paymentRepository: PaymentRepository,
    private val appRouter: AppRouter,
    private val errorHandler: ErrorHandler,
    private val context: Context,
    private val featureFlag: FeatureFlag,
    private val dateUtil: DateUtil,
    private val pocketsRepository: PocketsRepository,
    private val optionsRepository: OptionsRepository,
    loggerFactory: LoggerFactory,
) : BaseViewModel<SbpC2bConfirmationViewState>() {

    private val logger: Logger = loggerFactory.create(TAG)

    override fun createInitialState(): SbpC2bConfirmationViewState {
        val paymentDetailsList = paymentSummary.paymentDetails
        // Each detail row is flagged by its position. With three details, index 0 gets isFirst and
        // index 2 gets isLast. A single detail gets both flags, and an empty list yields no rows.
        val detailsList = paymentDetailsList.mapIndexed { index, item ->
            PaymentDetailViewState(
                title = item.title,
                description = item.description.render(dateUtil, optionsRepository.currencyChar),
                isFirst = index == 0,
                isLast = index == paymentDetailsList.lastIndex
            )
        }
        // This is null when there are no announcements, so showAnnouncements becomes false and the
        // text falls back to an empty string.
        val combinedAnnouncements = announcements?.combineAnnouncements()
        return SbpC2bConfirmationViewState(
            paymentDetails = detailsList,
            paymentInformation = when (autoRefillPocket?.autoRefillState) {
                Pocket.AutoRefillState.ON -> getAutoRefillMessage(
                    autoRefillPocket.autoRefillBank.orEmpty(),
                    paymentSummary.autoRefillAmount,
                    context.resources,
                    optionsRepository.cachedOptions?.currencyChar.orEmpty(),
                )
                else -> null
            },
            isLoading = false,
            showAnnouncements = !combinedAnnouncements.isNullOrEmpty(),
            announcements = combinedAnnouncements.orEmpty(),
        )
    }

    fun onBackPressed() {
        logger.i { "onBackPressed" }
        appRouter.exit()
    }

    fun onCloseAnnouncementsClick() {
        logger.i { "onCloseAnnouncementsClick" }
        // Only hides the block; the announcement text stays in state.
        setState { copy(showAnnouncements = false) }
    }

    fun onMainButtonClick() {
        logger.i { "onMainButtonClick" }
        // Loading is raised before the launch and is cleared only on failure, because success
        // navigates away.
        setState { copy(isLoading = true) }
        // Catches anything the launched work throws. It logs the throwable, drops the loading flag
        // and opens an error dialog whose content errorHandler derives from that throwable.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            logger.e(throwable) { "failed to start pocket" }
            setState { copy(isLoading = false) }
            appRouter.openDialog(ErrorDialogScreen(errorHandler.getBehaviorError(throwable)))
        }) {
            // The flag is evaluated for this payment summary and selects which repository starts
            // the pocket; both paths end at the same navigation.
            if (featureFlag.isKmpEnabled(paymentSummary)) {
                pocketsRepository.startPocket(StartPocketRequest())
            } else {
                paymentRepository.startPocket(null, rememberPocket = null)
            }
            // Reached only if the start call returned without throwing.
            appRouter.newRootScreen(PaymentActionsScreen(paymentSummary))
        }
    }

    private companion object {
        private const val TAG = "SbpC2bConfirmationViewModel"
    }
}
