package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.ext

import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** Состояния стора в виде Flow. */
internal fun <I : Any, S : Any, L : Any> Store<I, S, L>.statesFlow(): Flow<S> = callbackFlow { collectStates(this) }

/** Label'ы стора в виде Flow. */
internal fun <I : Any, S : Any, L : Any> Store<I, S, L>.labelsFlow(): Flow<L> = callbackFlow { collectLabels(this) }
