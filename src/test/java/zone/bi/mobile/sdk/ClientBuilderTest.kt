/*
 * Builds the SDK through ClientBuilder on the Robolectric application, then reads a fingerprint as
 * JSON for a chosen set of parameters. Settings gives a fixed answer to each FingerprintSettings
 * query. api() adds a callback that fails the test on any onResult. Each test builds its own API
 * and collector and checks the JSON keys, which are parameter names and source names, after the
 * patches have run.
 */
package zone.bi.mobile.sdk

import android.app.Application
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config as RobolectricConfig
import zone.bi.mobile.fingerprint.api.CacheLifetime
import zone.bi.mobile.fingerprint.api.FingerprintParameter
import zone.bi.mobile.fingerprint.api.externalsource.ExternalSource
import zone.bi.mobile.fingerprint.api.patch.Patch
import zone.bi.mobile.fingerprint.api.serialize.JsonFingerprintSerializer
import zone.bi.mobile.fingerprint.api.settings.FingerprintSettings

/**
 * Device fingerprint job: the SDK is built through ClientBuilder and its API takes a fingerprint
 * of the parameters the settings name.
 */
@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = Application::class)
class ClientBuilderTest {

    /**
     * Only parameters, external sources and patches vary between tests. The remaining answers are
     * fixed: callback off, error values on, a two-day cache lifetime and a JSON serializer.
     */
    private class Settings(
        private val parameters: Set<FingerprintParameter>,
        private val sources: Array<ExternalSource>? = null,
        private val patches: Array<Patch>? = null,
    ) : FingerprintSettings() {
        override fun getParameters() = parameters
        override fun isCallbackEnabled() = false
        override fun isErrorValuesEnabled() = true
        override fun getExternalSources() = sources
        override fun getPatches() = patches
        override fun getCacheLifetime() = CacheLifetime.TWO_DAYS
        override fun getSerializer() = JsonFingerprintSerializer("")
    }

    /**
     * Empty anonymous objects compile only if every member of Options2 and Config has a default,
     * so the builder gets all of those defaults.
     */
    private fun api() = ClientBuilder(RuntimeEnvironment.getApplication(), object : Options2 {}, object : Config {})
        .setCallback(object : Callback {
            // A delivered result throws AssertionError carrying the result text, which fails the
            // test. onEmpty is accepted silently.
            override fun onResult(s: String) = throw AssertionError(s)
            override fun onEmpty() = Unit
        })
        .build()
        .api
        .fingerprintApi

    @Test
    fun fingerprintHoldsTheRequestedParameters() {
        val collector = api().createCollector(
            Settings(setOf(FingerprintParameter.DeviceModel, FingerprintParameter.TimeZone, FingerprintParameter.SDK_VERSION))
        )
        // The fingerprint is cast to String and parsed, so a value that is not a JSON object
        // throws here.
        val json = JSONObject(collector.fingerprint as String)
        collector.release()

        // Exact set equality: an extra or missing key fails, so only the three requested
        // parameters may appear.
        assertEquals(setOf("DeviceModel", "TimeZone", "SDK_VERSION"), json.keys().asSequence().toSet())
        // Compared with the SDK's own reported version rather than a literal, so a version bump
        // does not break the test.
        assertEquals(SdkInfoVersion, json.getString("SDK_VERSION"))
    }

    @Test
    fun externalSourcesAndPatchesChangeTheFingerprint() {
        val source = object : ExternalSource {
            override fun getName() = "session"
            override fun getValue() = "s-1"
        }
        // The patch removes TimeZone although TimeZone is requested, so the final assertion shows
        // that patches run on the collected values.
        val patch = Patch { it.remove("TimeZone") }
        val collector = api().createCollector(
            Settings(setOf(FingerprintParameter.TimeZone, FingerprintParameter.AgentBootTime), arrayOf(source), arrayOf(patch))
        )
        val json = JSONObject(collector.fingerprint as String)

        // The source's name becomes a key holding the source's value.
        assertEquals("s-1", json.getString("session"))
        assertTrue(json.has("AgentBootTime"))
        assertTrue(!json.has("TimeZone"))
    }

    private companion object {
        /**
         * Read once, when the companion is initialised, and shared by every test in the class.
         */
        val SdkInfoVersion: String = app.device.SdkInfo.getVersion()
    }
}
