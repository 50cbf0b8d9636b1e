package ru.zalvovik.newwallet.feature.digitalcard.main.presentation

import android.content.Intent
import com.jaldaro.mirpaysdk.client.MirApp
import com.jaldaro.mirpaysdk.client.MirConnectionException
import kotlinx.coroutines.delay
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.core.presentation.resourse.ResourceProvider

class DigitalCardPresenter {

    /**
     * Lets a string lookup be passed where a plain (Int) -> String is expected.
     */
    class StringResourceFunction(private val resourceProvider: ResourceProvider) :
        (Int) -> String {
        override fun invoke(resId: Int): String = resourceProvider.getString(resId)
    }

    /**
     * Each wrapper holds a strong reference to the presenter and forwards one callback to it.
     */
    private class EnrollmentResultFunction(private val presenter: DigitalCardPresenter) :
        (MirApp.EnrollmentResult) -> Unit {
        override fun invoke(result: MirApp.EnrollmentResult) {
            presenter.handleEnrollmentResult(result)
        }
    }

    private class MirPayErrorFunction(private val presenter: DigitalCardPresenter) :
        (MirConnectionException.ErrorType) -> Unit {
        override fun invoke(error: MirConnectionException.ErrorType) {
            presenter.showMirPayErrorMessage(error)
        }
    }

    private class NavigateToMirPayFunction(private val presenter: DigitalCardPresenter) :
        (Intent) -> Unit {
        override fun invoke(intent: Intent) {
            presenter.navigateToMirPay(intent = intent)
        }
    }

    /**
     * Routes to the same handler as MirPayErrorFunction.
     */
    private class ShowMirPayErrorFromCardInfoFunction(private val presenter: DigitalCardPresenter) :
        (MirConnectionException.ErrorType) -> Unit {
        override fun invoke(error: MirConnectionException.ErrorType) {
            presenter.showMirPayErrorMessage(error)
        }
    }

    /**
     * Also ends in showMirPayErrorMessage, like MirPayErrorFunction.
     */
    private class ShowMirPayErrorFromEnrollmentFunction(private val presenter: DigitalCardPresenter) :
        (MirConnectionException.ErrorType) -> Unit {
        override fun invoke(error: MirConnectionException.ErrorType) {
            presenter.showMirPayErrorMessage(error)
        }
    }

    private class DigitalCardInfoErrorFunction(private val presenter: DigitalCardPresenter) {
        suspend fun handleDigitalCardInfoError(exception: ApiException) {
            presenter.handleDigitalCardInfoError(exception)
        }
    }

    private class ConflictStateCoroutine(private val presenter: DigitalCardPresenter) {
        /**
         * On conflict, the state is flagged isConflictCleared first, then the CONFLICT_DATA error
         * is shown; otherwise only onNoConflict runs.
         */
        suspend fun invokeWithFlag(hasConflict: Boolean) {
            if (hasConflict) {
                presenter.updateState { clearConflictState(it) }
                presenter.showMirPayErrorMessage(MirConnectionException.ErrorType.CONFLICT_DATA)
            } else {
                presenter.onNoConflict()
            }
        }

        private fun clearConflictState(state: MainDigitalCardState): MainDigitalCardState {
            return state.copy(isConflictCleared = true)
        }
    }

    /**
     * Makes exactly the call DigitalCardInfoErrorFunction makes.
     */
    private class DigitalCardInfoErrorRetryFunction(private val presenter: DigitalCardPresenter) {
        suspend fun handleDigitalCardInfoErrorAndRetry(exception: ApiException) {
            presenter.handleDigitalCardInfoError(exception)
        }
    }

    /**
     * Waits delayMillis, then stores refreshFlag; if the coroutine is cancelled during the delay,
     * the state is left unchanged.
     */
    private class DelayedStateUpdateCoroutine(
        private val presenter: DigitalCardPresenter,
        private val delayMillis: Long,
        private val refreshFlag: Boolean
    ) {
        suspend operator fun invoke() {
            delay(delayMillis)
            presenter.updateState { withRefreshFlag(refreshFlag, it) }
        }

        /**
         * The flag lands in hasPinCode; copy keeps every other field as it was.
         */
        private fun withRefreshFlag(
            hasPinCode: Boolean,
            state: MainDigitalCardState
        ): MainDigitalCardState {
            return state.copy(hasPinCode = hasPinCode)
        }
    }
}
