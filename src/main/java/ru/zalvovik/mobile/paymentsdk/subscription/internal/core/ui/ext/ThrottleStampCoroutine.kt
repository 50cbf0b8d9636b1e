package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.ext

/** Установка отметки времени последнего обращения. */
internal fun throttleStamp() =
    IdGenerator.counter.set(System.currentTimeMillis())
