/*
 * Builds the MVIKotlin store behind the sign-up screen and defines its actions, results and
 * reducer. The starting state comes from the saved-state keeper, or from a default with the
 * loading view shown, and the new store is then registered back with that keeper. Actions from the
 * bootstrapper run in SignUpExecutor, which either loads the customer's phone for Init or turns
 * server constraint violations into field errors. Intents go to the injected delegates. Every
 * result passes through SignUpReducer, which copies the state and changes only the fields that the
 * result carries.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.signup.domain

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor
import com.dravotra.mvi.common.DispatchersProvider
import com.dravotra.mvi.saving.SavedStateKeeper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import kotlinx.coroutines.CancellationException
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.network.dto.ConstraintViolation
import ru.zalvovik.mobile.paymentsdk.internal.core.network.dto.ErrorCodeResponse
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ResourceString
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ResourceString.Raw
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ResourceString.Res
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.ErrorHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.data.FailType
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.StatusCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.StatusParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.signup.data.RegistrationApiService
import ru.zalvovik.mobile.paymentsdk.internal.feature.signup.domain.SignUpStore.Intent
import ru.zalvovik.mobile.paymentsdk.internal.feature.signup.domain.SignUpStore.Label
import ru.zalvovik.mobile.paymentsdk.internal.feature.signup.domain.SignUpStore.State
import ru.zalvovik.mobile.paymentsdk.internal.feature.signup.domain.SignUpStoreFactory.Action.Init
import ru.zalvovik.mobile.paymentsdk.internal.feature.signup.domain.SignUpStoreFactory.Action.ShowConstraintViolations
import ru.zalvovik.mobile.paymentsdk.internal.feature.signup.domain.SignUpStoreFactory.Result.ConstraintErrorsChanged
import ru.zalvovik.mobile.paymentsdk.internal.feature.signup.domain.SignUpStoreFactory.Result.EmailChanged
import ru.zalvovik.mobile.paymentsdk.internal.feature.signup.domain.SignUpStoreFactory.Result.LoadingChanged
import ru.zalvovik.mobile.paymentsdk.internal.feature.signup.domain.SignUpStoreFactory.Result.OnInterruptSignUp
import ru.zalvovik.mobile.paymentsdk.internal.feature.signup.domain.SignUpStoreFactory.Result.PasswordChanged
import ru.zalvovik.mobile.paymentsdk.internal.feature.signup.domain.SignUpStoreFactory.Result.PhoneErrorChanged
import ru.zalvovik.mobile.paymentsdk.internal.feature.signup.domain.SignUpStoreFactory.Result.PhoneNumberChanged
import ru.zalvovik.mobile.paymentsdk.internal.feature.signup.domain.SignUpStoreFactory.Result.SignUpInfoNotificationVisibilityChanged
import ru.zalvovik.mobile.paymentsdk.internal.feature.signup.presentation.SignUpParams

private const val SIGN_UP_STATE = "sign_up_state"

/**
 * Intent handling lives entirely in intentDelegates, which are handed to the executor; this class
 * reacts only to actions. initParams, registrationApiService and errorHandler are read by the
 * inner executor during Init.
 */
internal class SignUpStoreFactory(
    private val storeFactory: StoreFactory,
    private val stateKeeper: SavedStateKeeper,
    private val dispatchers: DispatchersProvider,
    private val intentDelegates: Set<IntentExecutorDelegate<Intent, State, SignUpStoreFactory.Result, Label>>,
    val initParams: SignUpParams,
    val registrationApiService: RegistrationApiService,
    val errorHandler: ErrorHandler,
    private val signUpBootstrapper: SignUpBootstrapper,
    loggerFactory: LoggerFactory
) {

    companion object {

        const val INTERRUPT_SIGN_UP_REQUEST_KEY = "interrupt_sign_up"
    }

    /**
     * Tagged with this class name, passed to the executor base class and used for the failure log
     * in Init.
     */
    val logger = loggerFactory.create("SignUpStoreFactory")

    /**
     * Each call yields a new executor. Because it is an inner class, it reads the outer
     * dispatchers, delegates, API service and error handler.
     */
    private val executorFactory = { SignUpExecutor() }
    private val reducer = SignUpReducer

    /**
     * The default keeps isProcessViewVisible true, so the loading view stays up until Init
     * dispatches LoadingChanged(false). A restored state carries an empty password because of the
     * saving rule below.
     */
    private fun getInitialState(): State =
            stateKeeper.get<State>("sign_up_state") ?: State(isProcessViewVisible = true)

    // The password is not kept in the saved state.
    private fun registerStateKeeper(store: SignUpStore) {
        stateKeeper.register(store, "sign_up_state") { it.state.copy(password = "") }
    }

    fun create(): SignUpStore {
        // Wraps the factory-made store in an anonymous object, so it satisfies SignUpStore while
        // delegating every Store call to the created store.
        val store =
                object : SignUpStore, Store<Intent, State, Label> by storeFactory.create(
                        name = "SignUpStore",
                        initialState = getInitialState(),
                        bootstrapper = signUpBootstrapper,
                        executorFactory = executorFactory,
                        reducer = reducer
                ) {}
        // Must come after creation, since the keeper's save lambda reads the state of this exact
        // store instance.
        registerStateKeeper(store)
        return store
    }

    private object SignUpReducer : Reducer<State, Result> {

        /**
         * Pure mapping from result to new state. OnInterruptSignUp clears the three input fields
         * but keeps the errors and the password-rule flags. Resource-id errors from EmailChanged
         * and PasswordChanged are wrapped in Res. Server texts from ConstraintErrorsChanged are
         * wrapped in Raw and overwrite both field errors at once.
         */
        override fun State.reduce(result: Result): State = when (result) {
            OnInterruptSignUp -> copy(
                    phoneNumber = "",
                    email = "",
                    password = ""
            )
            is EmailChanged -> copy(
                    email = result.email,
                    emailError = Res(result.error),
                    isProcessButtonEnabled = result.processEnabled
            )
            is PasswordChanged -> copy(
                    password = result.password,
                    passwordError = Res(result.error),
                    minSymbolsChecked = result.minSymbolsChecked,
                    oneLatinCapitalLetterChecked = result.oneLatinCapitalLetterChecked,
                    oneSmallLatinLetterChecked = result.oneSmallLatinLetterChecked,
                    oneDigitChecked = result.oneDigitChecked,
                    oneSpecialCharacterChecked = result.oneSpecialCharacterChecked,
                    isProcessButtonEnabled = result.processButtonEnabled
            )
            is PhoneErrorChanged -> copy(phoneNumberError = result.error)
            is LoadingChanged -> copy(isProcessViewVisible = result.isLoading)
            is PhoneNumberChanged -> copy(phoneNumber = result.newPhoneNumber)
            is SignUpInfoNotificationVisibilityChanged ->
                copy(isSignUpInfoNotificationVisible = result.isVisible)
            is ConstraintErrorsChanged -> copy(
                    emailError = Raw(result.emailError),
                    passwordError = Raw(result.passwordError)
            )
        }
    }

    /**
     * Handles actions only; the SuspendDelegationExecutor base routes intents to intentDelegates.
     */
    private inner class SignUpExecutor : SuspendDelegationExecutor<Intent, Action, State, Result, Label>(
            dispatchers = dispatchers, intentDelegates = intentDelegates, logger = logger
    ) {

        override suspend fun executeAction(
                action: Action,
                getState: () -> State
        ) {
            when (action) {
                Init -> {
                    try {
                        // Looks up the customer for the payment id and dispatches the phone first,
                        // then hides the loading view, so the form never shows with the phone
                        // still missing. On failure, LoadingChanged(false) is never dispatched, so
                        // the loading view stays and a status screen is requested instead.
                        registrationApiService.customerInfo(initParams.paymentId)
                                .responseData
                                .phone
                                .also { phone -> dispatch(PhoneNumberChanged(phone)) }
                                .run {
                                    dispatch(LoadingChanged(false))
                                }
                    } catch (t: Throwable) {
                        // Cancellation has to propagate; otherwise leaving the screen mid-request
                        // would be logged and turned into an error status.
                        if (t is CancellationException) throw t

                        logger.e(t) { "Something went wrong" }

                        // The mapped error's title is a string resource wrapped in Res, and its
                        // message is passed as is. Only BAD_CONNECTION offers StatusCase.Repeat.
                        // Every other code ends in Fail(FailType.UNKNOWN), with the same icon and
                        // tint.
                        errorHandler.getBehaviorError(t).apply {
                            if (errorCode == ErrorCodeResponse.BAD_CONNECTION) {
                                publish(SignUpStore.Label.OpenStatus(StatusParams(
                                        icon = R.drawable.cp_ic_error_red,
                                        iconTint = R.color.cp_icon_danger,
                                        title = ResourceString.Res(title),
                                        message = message,
                                        statusCase = StatusCase.Repeat
                                )))
                            } else {
                                publish(SignUpStore.Label.OpenStatus(StatusParams(
                                        icon = R.drawable.cp_ic_error_red,
                                        iconTint = R.color.cp_icon_danger,
                                        title = ResourceString.Res(title),
                                        message = message,
                                        statusCase = StatusCase.Fail(FailType.UNKNOWN)
                                )))
                            }
                        }
                    }
                }
                is ShowConstraintViolations -> dispatch(
                        ConstraintErrorsChanged(
                                emailError = action.emailError,
                                passwordError = action.passwordError
                        )
                )

            }
        }
    }

    sealed class Action {
        object Init : Action()
        data class ShowConstraintViolations(
                private val constraintViolations: List<ConstraintViolation>
        ) : Action() {
            /**
             * Each getter takes the first violation whose field matches; later ones for the same
             * field are ignored, and a missing field gives an empty string. For example, [email
             * "A", email "B"] yields emailError "A" and passwordError "", and the reducer then
             * replaces any earlier password error with Raw("").
             */
            val emailError: String get() = constraintViolations.find {
                it.field == "email"
            }?.description ?: ""

            val passwordError: String get() = constraintViolations.find {
                it.field == "password"
            }?.description ?: ""
        }
    }

    /**
     * State changes produced by the executor and the intent delegates and applied by
     * SignUpReducer.
     */
    sealed class Result {
        object OnInterruptSignUp : Result()
        /**
         * With the defaults, a bare EmailChanged(email) sets the error to R.string.cp_empty and
         * disables the process button.
         */
        data class EmailChanged(
                val email: String,
                val error: Int = R.string.cp_empty,
                val processEnabled: Boolean = false
        ) : Result()

        data class LoadingChanged(val isLoading: Boolean) : Result()

        /**
         * Omitted flags default to false, so a PasswordChanged with only the password marks every
         * password rule unmet and disables the process button.
         */
        data class PasswordChanged(
                val password: String,
                val minSymbolsChecked: Boolean = false,
                val oneLatinCapitalLetterChecked: Boolean = false,
                val oneSmallLatinLetterChecked: Boolean = false,
                val oneDigitChecked: Boolean = false,
                val oneSpecialCharacterChecked: Boolean = false,
                val error: Int = R.string.cp_empty,
                val processButtonEnabled: Boolean = false
        ) : Result()

        data class PhoneErrorChanged(
                val error: Int
        ) : Result()

        data class PhoneNumberChanged(val newPhoneNumber: String) : Result()
        data class SignUpInfoNotificationVisibilityChanged(val isVisible: Boolean) : Result()
        data class ConstraintErrorsChanged(
                val emailError: String,
                val passwordError: String
        ) : Result()
    }
}
