package ru.zalvovik.newwallet.data.analytics.base

import com.yandex.metrica.YandexMetrica
import ru.zalvovik.newwallet.utils.AndroidViewUtils
import timber.log.Timber

class AnalyticsTracker {

    fun logEvent(name: String) = logEvent(name, emptyMap())

    fun logEvent(name: String, map: Map<String, Any?>) {
        Timber.d("Event: name = $name params = $map")
        // Outside prod builds, events are only logged and never reach YandexMetrica.
        if (AndroidViewUtils.INSTANCE.isProdBuild()) {
            YandexMetrica.reportEvent(name, map)
        }
    }

    fun logResult(name: String, error: String = "", map: Map<String, Any?> = emptyMap()) {
        // A non-empty error yields status Fail with the error text, and an empty one yields status
        // Success. Both are combined with map.
        logEvent(
            name,
            (if (error.isNotEmpty()) mapOf("status" to "Fail", "error" to error) else mapOf("status" to "Success")) + map,
        )
    }

    companion object {
        // Bit 2 of defaultsMask replaces the params with an empty map (the bridge Java callers use).
        @JvmStatic
        fun `logEvent$default`(tracker: AnalyticsTracker, eventName: String, map: Map<String, Any?>?, defaultsMask: Int, unused: Any?) {
            tracker.logEvent(eventName, if (defaultsMask and 2 != 0 || map == null) emptyMap() else map)
        }

        /** The same bridge under the name most Java analytics classes call. */
        @JvmStatic
        fun logEventDefault(tracker: AnalyticsTracker, eventName: String, map: Map<String, Any?>?, defaultsMask: Int, unused: Any?) =
            `logEvent$default`(tracker, eventName, map, defaultsMask, unused)

        // Bit 1 of defaultsMask leaves the error empty, bit 2 the params.
        @JvmStatic
        fun logResultDefault(tracker: AnalyticsTracker, eventName: String, error: String?, map: Map<String, Any?>?, defaultsMask: Int, unused: Any?) {
            tracker.logResult(
                eventName,
                if (defaultsMask and 2 != 0 || error == null) "" else error,
                if (defaultsMask and 4 != 0 || map == null) emptyMap() else map,
            )
        }
    }
}
