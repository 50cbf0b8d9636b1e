/*
 * Exposes Firebase Remote Config values through the app's RemoteConfig interface and sets the
 * client up at startup. initialize sets the fetch interval, in-app defaults and a custom signal,
 * then starts a fetch-and-activate and registers a listener for live updates. Failures from the
 * fetch, the listener or its activation are sent to CrashReporter as log lines. getBoolean and
 * getString read whatever values are currently active, so until a fetch is activated they return
 * the in-app defaults.
 */
package ru.zalvovik.remoteconfig.impl

import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.customSignals
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import ru.zalvovik.common.utils.BuildFlags
import ru.zalvovik.remoteconfig.api.RemoteConfig
import ru.zalvovik.wallet.crashlytics.CrashReporter

internal class RemoteConfigRepository : RemoteConfig {

    override fun getBoolean(key: String): Boolean = Firebase.remoteConfig.getBoolean(key)

    override fun getString(key: String): String = Firebase.remoteConfig.getString(key)

    override fun initialize() {
        Firebase.remoteConfig.apply {
            setConfigSettingsAsync(remoteConfigSettings {
                // Fetched values are cached for up to 3600 seconds, one hour, before another fetch
                // goes to the server.
                minimumFetchIntervalInSeconds = 3_600.toLong()
            })
            setDefaultsAsync(R.xml.remote_config_defaults)
            setCustomSignals(
                customSignals {
                    // The flag is sent as the string "true" or "false", so server-side conditions
                    // can target builds by it.
                    put("marketBuild", if (BuildFlags.prodGoogleNonRelease) "true" else "false")
                }
            )
            // The call runs asynchronously and only failures are observed here.
            fetchAndActivate().addOnFailureListener(::logFetchFailure)
            addOnConfigUpdateListener(
                ConfigUpdateHandler(
                    config = this,
                )
            )
        }
    }

    companion object {

        private fun logFetchFailure(e: Exception) {
            CrashReporter.INSTANCE.log(
                "Fetch and activate remote config failed : " + e.message
            )
        }

    }

    private class ConfigUpdateHandler(private val config: FirebaseRemoteConfig) : ConfigUpdateListener {

        override fun onUpdate(configUpdate: ConfigUpdate) {
            // The listener only announces that new values exist, and activate is what makes them
            // visible to the getters.
            config.activate().addOnFailureListener(::logUpdateFailure)
        }

        override fun onError(error: FirebaseRemoteConfigException) {
            CrashReporter.INSTANCE.log(
                "Fetch and activate remote config failed : " + error.message
            )
        }

        private fun logUpdateFailure(e: Exception) {
            CrashReporter.INSTANCE.log(
                "Fetch and activate remote config from update listener failed : " + e.message
            )
        }
    }

}
