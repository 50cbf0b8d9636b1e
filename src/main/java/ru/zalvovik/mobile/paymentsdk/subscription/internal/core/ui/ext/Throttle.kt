package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.ext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/** Каждое состояние ждёт, если label пришёл не ранее 32 мс назад (см. [throttleWait]). */
internal fun <T> Flow<T>.throttleWithDismiss(): Flow<T> = onEach { throttleWait() }

/** Каждый label ставит отметку времени (см. [throttleStamp]). */
internal fun <T> Flow<T>.throttleWithStamp(): Flow<T> = onEach { throttleStamp() }
