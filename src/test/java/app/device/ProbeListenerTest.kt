/*
 * Robolectric tests of the phone-state probes and of the fingerprint collector built by
 * SignalCollectorFactory. Listener registration is checked by counting the application's
 * registered broadcast receivers that are PhoneStateReceiver instances, together with whether
 * AudioModeSignal has listeners. The two listener tests grant READ_PHONE_STATE first. The last
 * test parses the collector's fingerprint as JSON to see which keys a failing optional parameter
 * leaves.
 */
package app.device

import android.Manifest
import android.app.Application
import android.content.Context
import android.media.AudioManager
import android.telecom.TelecomManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import zone.bi.mobile.fingerprint.api.CacheLifetime
import zone.bi.mobile.fingerprint.api.FingerprintParameter
import zone.bi.mobile.fingerprint.api.serialize.JsonFingerprintSerializer
import zone.bi.mobile.fingerprint.api.settings.FingerprintSettings

/**
 * start() listens for calls and stop() stops; the collector starts its listeners on creation and
 * stops them on release. A package that declares no services lists none.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProbeListenerTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Counts through the Robolectric shadow, so receivers of other types registered by the app
     * don't affect the result.
     */
    private fun phoneReceivers() = shadowOf(app).registeredReceivers.count { it.broadcastReceiver is PhoneStateReceiver }

    @Test
    fun phoneLastCallProbeRegistersOnStartAndUnregistersOnStop() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val monitor = AudioModeSignal(app.getSystemService(Context.AUDIO_SERVICE) as AudioManager)
        // The AudioModeSignal is shared with the probe, so its listener set shows whether the
        // probe subscribed.
        val probe = PhoneLastCallProbe(app, app.getSystemService(Context.TELECOM_SERVICE) as TelecomManager, monitor, EventAggregator())

        probe.start()
        assertEquals(1, phoneReceivers())
        // Both registrations must appear together; a probe that only registered the receiver would
        // fail here.
        assertTrue(!monitor.hasNoListeners())

        probe.stop()
        assertEquals(0, phoneReceivers())
        assertTrue(monitor.hasNoListeners())
    }

    @Test
    fun collectorReleaseStopsWhatCreationStarted() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val settings = object : FingerprintSettings() {
            override fun getParameters() = setOf(FingerprintParameter.PhoneCallState)
            override fun isCallbackEnabled() = false
            override fun isErrorValuesEnabled() = false
            override fun getExternalSources() = null
            override fun getPatches() = null
            override fun getCacheLifetime() = CacheLifetime.ONE_DAY
            override fun getSerializer() = JsonFingerprintSerializer("")
        }
        // Asking only for PhoneCallState is enough for creation to register one receiver, with no
        // fingerprint taken.
        val collector = SignalCollectorFactory(app).create(settings)
        assertEquals(1, phoneReceivers())

        collector.release()
        assertEquals(0, phoneReceivers())
    }

    @Test
    fun aPackageWithoutServicesListsNone() {
        // The PackageInfo leaves its services unset, which getServices must answer with an empty
        // result.
        shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply { packageName = "no.services" })
        assertEquals(0, PackageQuery.getServices(app.packageManager, "no.services").size)
    }

    private fun fingerprintWithUnknownSources(errorValues: Boolean): org.json.JSONObject {
        val settings = object : FingerprintSettings() {
            override fun getParameters() = setOf(FingerprintParameter.DeviceModel, FingerprintParameter.UnknownSources)
            override fun isCallbackEnabled() = false
            override fun isErrorValuesEnabled() = errorValues
            override fun getExternalSources() = null
            override fun getPatches() = null
            override fun getCacheLifetime() = CacheLifetime.ONE_DAY
            override fun getSerializer() = JsonFingerprintSerializer("")
        }
        // The serializer returns a String, so the cast holds; its top-level keys are parameter
        // names, as the test reads them.
        return org.json.JSONObject(SignalCollectorFactory(app).create(settings).fingerprint as String)
    }

    @Test
    fun failingOptionalParameterIsLeftOutUnlessErrorValuesAreOn() {
        // UnknownSources never yields a value on this API level.
        assertTrue(!fingerprintWithUnknownSources(errorValues = false).has("UnknownSources"))

        val withErrors = fingerprintWithUnknownSources(errorValues = true)
        // With error values on, the failed parameter's value is an object carrying an error key,
        // while DeviceModel, a required parameter, is still present.
        assertTrue(withErrors.getJSONObject("UnknownSources").has("error"))
        assertTrue(withErrors.has("DeviceModel"))
    }
}
