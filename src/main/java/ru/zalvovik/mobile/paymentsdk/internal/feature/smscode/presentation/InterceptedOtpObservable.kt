/*
 * Broadcasts intercepted one-time codes to every collector started by observeInterceptedOtp, and
 * only four-digit strings pass the filter. Nothing is replayed, so a code emitted while no
 * collector is active is lost.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Объект, который извещает подписчиков о перехваченном одноразовом коде,
 * если он подходящего формата:
 * 1. длина - [SMS_CODE_LENGTH] цифр
 */
internal object InterceptedOtpObservable {

    private const val SMS_CODE_LENGTH = 4

    /**
     * The single buffer slot lets tryEmit return without suspending. If a slow collector has not
     * yet taken the buffered code, a further code is dropped.
     */
    private val onOtpIntercepted = MutableSharedFlow<String>(
        replay = 0,
        extraBufferCapacity = 1
    )

    /**
     * Each call starts a separate collection that lives until coroutineScope is cancelled, so
     * calling it twice in one scope runs block twice per code.
     */
    fun observeInterceptedOtp(coroutineScope: CoroutineScope, block: (otp: String) -> Unit) {
        onOtpIntercepted.filter { otp ->
            otp.length == SMS_CODE_LENGTH && otp.all { it.isDigit() }
        }.onEach { otp ->
            block(otp)
        }.launchIn(coroutineScope)
    }

    fun onOtpIntercepted(otp: String) {
        onOtpIntercepted.tryEmit(otp)
    }
}
