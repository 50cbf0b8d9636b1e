package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.ext

import kotlinx.coroutines.delay

/** Ожидание 32 мс, если с последней отметки времени прошло не более 32 мс. */
internal suspend fun throttleWait() {
    val stamp = System.currentTimeMillis() - IdGenerator.counter.get()
    // Example: a stamp set 20 ms ago waits the full 32 ms, not the remaining 12.
    if (stamp <= 32L) delay(32L)
}
