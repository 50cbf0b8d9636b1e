package com.dradadex.sdk

import android.app.Application
import android.graphics.Bitmap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.zalvovik.common.testing.awaitMain
import stubs.server.StubServer

/**
 * Anti-fraud job: the app starts a Dradadex session (SdkCore) against the anti-fraud server and
 * asks it for a captcha; the session id goes out before and after start alike.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DradadexTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start(0)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun sessionStartsAndCaptchaComesFromTheServer() {
        val dradadex = Dradadex.getInstance()
        dradadex.setApplicationContext(RuntimeEnvironment.getApplication())
        val idBeforeStart = dradadex.sessionId

        val baseUrl = "http://localhost:${server.port()}/dradadex"
        dradadex.start("wallet", baseUrl, "user-1")
        // Another test of this JVM may have started the SDK first; the server of this one is used anyway.
        ConfigReader.setStartParams("wallet", baseUrl, "user-1")

        assertTrue(dradadex.isStarted)
        assertEquals(idBeforeStart, dradadex.sessionId)
        assertEquals(36, idBeforeStart.length)

        var captchaId: String? = null
        var picture: Bitmap? = null
        var error: Exception? = null
        dradadex.getCaptcha(object : DradadexCaptchaListener {
            override fun onSuccess(captchaId0: String, bitmap: Bitmap?) {
                captchaId = captchaId0
                picture = bitmap
            }

            override fun onThrottling(delaySeconds: Int) = Unit

            override fun onError(e: Exception) {
                error = e
            }
        })
        awaitMain { captchaId != null || error != null }

        assertEquals(null, error)
        assertNotNull(captchaId)
        assertNotNull(picture)
    }
}
