package ru.fendatia.cbr.core

import android.app.Application
import android.app.Activity
import java.net.ServerSocket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.fendatia.cbr.core.data.listener.TokenExpirationHandler
import ru.fendatia.cbr.core.data.model.CBRCompletionResult
import ru.fendatia.cbr.core.data.model.CBRInitConfig
import ru.fendatia.cbr.core.data.model.CBRSDKState
import ru.zalvovik.common.testing.awaitMain

/**
 * Blocking-reasons job: the app builds the SDK with the token and launches it; a session that
 * cannot reach the host fails with a network error and ends abnormally.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CBRMobileSDKTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).get()
    private val tokens = object : TokenExpirationHandler {
        override fun onTokenExpired() = ""
    }

    @Test(expected = IllegalArgumentException::class)
    fun buildNeedsAnAccessToken() {
        CBRMobileSDK.Builder(activity).withBaseUrl("http://localhost:1").withAccessToken("", tokens).build()
    }

    @Test
    fun unreachableHostEndsTheSessionAbnormally() {
        val port = ServerSocket(0).use { it.localPort }
        val states = mutableListOf<CBRSDKState>()
        var result: CBRCompletionResult? = null
        CBRMobileSDK.Builder(activity)
            .withBaseUrl("http://localhost:$port")
            .withAccessToken("token", tokens)
            .withHandlers({}, { new, _ -> states += new }, { r, _ -> result = r })
            .withConf(CBRInitConfig("a@b.c", "+70000000000"))
            .build()
            .launch()

        awaitMain { result != null }

        assertTrue(result is CBRCompletionResult.AbnormalTermination)
        assertEquals(listOf(CBRSDKState.Failed.NetworkError::class), states.map { it::class })
    }
}
