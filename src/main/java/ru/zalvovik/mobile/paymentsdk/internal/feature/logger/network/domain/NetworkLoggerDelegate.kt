/*
 * Turns every log call into a NetworkLog record and hands it to the repository from a background
 * coroutine, so callers return immediately. The record also carries the current payment id,
 * merchant id, device model and OS version. The debug, info, verbose, warning and error levels are
 * stored with addLog. The wtf level goes straight to sendLog, and s calls are dropped. Launches on
 * Dispatchers.Default are independent, so writes may finish in a different order than they were
 * called.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.logger.network.domain

import java.io.PrintWriter
import java.io.StringWriter

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import ru.zalvovik.mobile.paymentsdk.internal.feature.devicedata.domain.DeviceDataProvider
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerDelegate
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.network.data.LoggerNetworkRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.merchant.data.MerchantInfoRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfobus.domain.PaymentIdSubject

/**
 * Делегат, который сохраняет логи через репозиторий и, при возникновении фатальной ошибки,
 * пытается отправить их на сервер
 *
 */
internal class NetworkLoggerDelegate(
    private val loggerNetworkRepository: LoggerNetworkRepository,
    private val merchantInfoRepository: MerchantInfoRepository,
    private val deviceDataProvider: DeviceDataProvider,
) : LoggerDelegate {

    /**
     * SupervisorJob stops one failed log coroutine from cancelling the scope for later ones. The
     * empty exception handler swallows failures from the repository or the log lambda, so they
     * never reach the default uncaught handler.
     */
    private val coroutineScope = CoroutineScope(
        CoroutineName("NetworkLogger")
                + SupervisorJob()
                + Dispatchers.Default
                + CoroutineExceptionHandler { _, _ -> }
    )

    /**
     * Runs inside the launched coroutine, so the payment, merchant and device values are read when
     * it executes, not when the caller logged.
     */
    private fun createLog(
        logLevel: LogLevel,
        tag: String,
        text: String,
        throwable: Throwable?
    ): NetworkLog {

        val logException = throwable?.getStackTraceString()
        val paymentId = PaymentIdSubject.getCurrentPaymentId()
        // A missing merchant id is sent as the literal text "null".
        val merchantId = merchantInfoRepository.getMerchantId() ?: "null"
        val osVersion = deviceDataProvider.osVersion
        val deviceModel = deviceDataProvider.deviceModel

        return NetworkLog(
            sdkVersion = "0.126.0",
            paymentId = paymentId,
            merchant = merchantId,
            level = logLevel,
            source = tag,
            message = text,
            exception = logException,
            device = deviceModel,
            osVersion = osVersion
        )
    }

    /**
     * Captures the full printStackTrace output, including any cause chain, as one string.
     */
    private fun Throwable.getStackTraceString(): String {
        val sw = StringWriter()
        val pw = PrintWriter(sw)
        this.printStackTrace(pw)
        return sw.toString()
    }

    override fun d(tag: String, exception: Throwable?, log: () -> Any?) {
        // The log lambda is evaluated later on a background thread. A null result becomes the text
        // "null" through toString.
        coroutineScope.launch {
            loggerNetworkRepository.addLog(createLog(LogLevel.DEBUG, tag, log().toString(), exception))
        }
    }

    override fun e(tag: String, exception: Throwable?, log: () -> Any?) {
        coroutineScope.launch {
            loggerNetworkRepository.addLog(createLog(LogLevel.ERROR, tag, log().toString(), exception))
        }
    }

    override fun i(tag: String, exception: Throwable?, log: () -> Any?) {
        coroutineScope.launch {
            loggerNetworkRepository.addLog(createLog(LogLevel.INFO, tag, log().toString(), exception))
        }
    }

    /**
     * The s level never reaches the repository.
     */
    override fun s(tag: String, exception: Throwable?, log: () -> Any?) = Unit

    override fun v(tag: String, exception: Throwable?, log: () -> Any?) {

        coroutineScope.launch {
            loggerNetworkRepository.addLog(createLog(LogLevel.VERBOSE, tag, log().toString(), exception))
        }
    }

    override fun w(tag: String, exception: Throwable?, log: () -> Any?) {
        coroutineScope.launch {
            loggerNetworkRepository.addLog(createLog(LogLevel.WARNING, tag, log().toString(), exception))
        }
    }

    override fun wtf(tag: String, exception: Throwable?, log: () -> Any?) {
        coroutineScope.launch {
            // Unlike the other levels, this record is sent right away rather than only stored.
            val networkLog = createLog(LogLevel.WTF, tag, log().toString(), exception)
            loggerNetworkRepository.sendLog(networkLog)
        }
    }

    override fun removeLogsWithLowerPriority(logLevel: LogLevel) {
        logLevel.priority
        // Removal is also asynchronous, so it may run before or after addLog coroutines that are
        // still pending.
        coroutineScope.launch {
            loggerNetworkRepository.removeLogsWithLowerPriority(logLevel)
        }
    }
}
