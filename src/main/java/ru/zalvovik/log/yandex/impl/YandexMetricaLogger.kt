/*
 * Sends analytics events to Timber debug logs, and to YandexMetrica only when
 * BuildFlags.prodGoogle is set; plain messages and success or error reports are both routed
 * through reportEvent.
 */
package ru.zalvovik.log.yandex.impl

import com.yandex.metrica.YandexMetrica
import ru.zalvovik.common.utils.BuildFlags
import ru.zalvovik.log.api.AnalyticsLogger
import timber.log.Timber

class YandexMetricaLogger:
    AnalyticsLogger {

    override fun reportMessage(vararg messages: String) {
        messages.forEach { reportEvent(it, null) }
    }

    override fun reportSuccessOrError(eventName: String, error: String, data: Map<String, Any>) {
        // An empty error string means success; any other text marks a failure and is sent as the
        // error value.
        val statusInfo = if (error.isNotEmpty()) {
            mapOf("status" to "Fail", "error" to error)
        } else {
            mapOf("status" to "Success")
        }
        // On a key clash, data overrides status or error, because plus keeps the right map's
        // value.
        reportEvent(eventName, statusInfo + data)
    }

    override fun reportEvent(eventName: String, data: Map<String, Any>?) {
        Timber.d("Event: name = $eventName params = $data")
        if (BuildFlags.prodGoogle) {
            YandexMetrica.reportEvent(eventName, data)
        }
    }

    override fun setUserProfileID(id: String) {
        YandexMetrica.setUserProfileID(id)
    }

    companion object

}
