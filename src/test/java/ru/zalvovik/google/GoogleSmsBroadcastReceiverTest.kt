/*
 * Feeds hand-built SMS Retriever broadcasts to GoogleSmsBroadcastReceiver, whose consentLauncher
 * is a stub that only records the intents it is asked to launch. broadcast() packs a Status and,
 * when one is given, the consent intent into the extras of an SMS_RETRIEVED_ACTION intent. The
 * last test uses Robolectric's shadow of the application to check that GoogleSmsRetriever
 * registers its receiver on registerLauncher and removes it on stopRetrieval.
 */
package ru.zalvovik.google

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * SMS job: a successful SMS user-consent broadcast launches the consent intent through the
 * registered launcher; timeouts and other statuses launch nothing.
 */
@RunWith(RobolectricTestRunner::class)
class GoogleSmsBroadcastReceiverTest {

    /**
     * Every intent the receiver launches lands here; JUnit makes a new instance for each test, so
     * the list starts empty each time.
     */
    private val launched = mutableListOf<Intent>()

    private val launcher = object : ActivityResultLauncher<Intent>() {
        override fun launch(input: Intent, options: ActivityOptionsCompat?) {
            launched += input
        }

        override fun unregister() = Unit

        // Only fills the abstract member; nothing in these tests reads it.
        override val contract: ActivityResultContract<Intent, *> = ActivityResultContracts.StartActivityForResult()
    }

    private fun broadcast(status: Int, consent: Intent?) = Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtras(
        Bundle().apply {
            putParcelable(SmsRetriever.EXTRA_STATUS, Status(status))
            if (consent != null) putParcelable(SmsRetriever.EXTRA_CONSENT_INTENT, consent)
        },
    )

    private val receiver = GoogleSmsBroadcastReceiver().also { it.consentLauncher = launcher }

    @Test
    fun successLaunchesTheConsentIntent() {
        val consent = Intent("consent")

        receiver.onReceive(RuntimeEnvironment.getApplication(), broadcast(CommonStatusCodes.SUCCESS, consent))

        assertEquals(listOf(consent), launched)
    }

    @Test
    fun timeoutAndOtherActionsLaunchNothing() {
        // The first broadcast has a consent intent but a TIMEOUT status, and the second has a
        // different action, so neither one may launch anything.
        receiver.onReceive(RuntimeEnvironment.getApplication(), broadcast(CommonStatusCodes.TIMEOUT, Intent("consent")))
        receiver.onReceive(RuntimeEnvironment.getApplication(), Intent("other.action"))

        assertTrue(launched.isEmpty())
    }

    @Test
    fun registerLauncherRegistersTheReceiverAndStopRetrievalRemovesIt() {
        val app = RuntimeEnvironment.getApplication()
        val retriever = GoogleSmsRetriever(app)
        // Matches by identity against the receiver the retriever exposes, so another receiver of
        // the same class would not count.
        fun registered() = shadowOf(app).registeredReceivers.any { it.broadcastReceiver === retriever.receiver }

        // Stopping before anything has been registered must not fail, and it leaves the later
        // registration working.
        retriever.stopRetrieval()
        retriever.registerLauncher(launcher)
        assertTrue(registered())

        retriever.stopRetrieval()
        assertFalse(registered())
    }
}
