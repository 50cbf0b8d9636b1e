/*
 * Folds splash results into state; the single result kind replaces the loading text and keeps the
 * other fields.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.splash.domain

import com.arkivanov.mvikotlin.core.store.Reducer
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.domain.SplashStore.State
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.domain.SplashStoreFactory.Result

internal class SplashStoreReducer : Reducer<State, Result> {
    override fun State.reduce(result: Result): State {
        // This when is an expression, so it must cover every Result subtype; adding one needs a
        // branch here.
        return when (result) {
            is Result.LoadingTextChanged -> copy(loadingText = result.text)
        }
    }
}
