/*
 * Builds the sign-in store from the library store factory, a reducer and an executor made of the
 * injected intent delegates. The starting state comes from the saved-state keeper when present,
 * otherwise from a fresh state holding the phone from the sign-in parameters. After creation the
 * store is registered with the keeper under the same key, so its saved state can be read back on a
 * later create.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.common.DispatchersProvider
import com.dravotra.mvi.saving.SavedStateKeeper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.Logger
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.presentation.SignInParams

private const val SIGN_IN_STATE = "sign_up_state"

internal class SignInStoreFactory(
    private val storeFactory: StoreFactory,
    private val stateKeeper: SavedStateKeeper,
    private val signInParams: SignInParams,
    private val dispatchersProvider: DispatchersProvider,
    private val intentDelegates: Set<IntentExecutorDelegate<SignInStore.Intent, SignInStore.State, Result, SignInStore.Label>>,
    loggerFactory: LoggerFactory,
) {
    private val logger: Logger = loggerFactory.create("SignInStoreFactory")

    /**
     * This is a getter, so the keeper is queried each time it is read, and create reads it once
     * per store.
     */
    private val initialState: SignInStore.State
        get() = stateKeeper.get(SIGN_IN_STATE) ?: SignInStore.State(phoneNumber = signInParams.phone)

    private val reducer = SignInReducer()

    /**
     * Each call builds a new executor that shares the same delegate set and logger, and the store
     * factory invokes it when creating the store.
     */
    private val executorFactory = {
        SignInExecutor(
            dispatchersProvider = dispatchersProvider,
            delegates = intentDelegates,
            logger = logger,
        )
    }

    // The entered password is not kept in the saved state.
    private fun registerStateKeeper(store: SignInStore) {
        stateKeeper.register(store, SIGN_IN_STATE) {
            // Loading is reset as well, so a restored store never starts in the loading state.
            it.state.copy(
                password = "",
                isLoading = false,
            )
        }
    }

    fun create(): SignInStore {
        // The object expression delegates every Store member to the created store, only to give it
        // the SignInStore type.
        val store = object : SignInStore, Store<SignInStore.Intent, SignInStore.State, SignInStore.Label> by storeFactory.create(
            name = "SignInStore",
            initialState = initialState,
            executorFactory = executorFactory,
            reducer = reducer,
        ) {}
        registerStateKeeper(store)
        return store
    }

    sealed class Result {
        /**
         * The error is a string resource id, and it defaults to cp_empty.
         */
        data class PasswordChanged(val password: String, val error: Int = R.string.cp_empty) : Result()
        data class IsCaptchaVisible(val isCaptchaVisible: Boolean) : Result()
        data class CaptchaImageChanged(val captchaPath: String, val captchaText: String) : Result()
        data class CaptchaTextChanged(val captchaText: String) : Result()
        data class IsLoading(val isLoading: Boolean) : Result()
        object ClearChangedUiData : Result()
    }

    companion object {
        const val WRONG_CAPTCHA_REQUEST_KEY = "wrong_captcha"
    }
}
