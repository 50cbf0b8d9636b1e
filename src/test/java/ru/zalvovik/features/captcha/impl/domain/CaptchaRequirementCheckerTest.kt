/*
 * Two data-level tests on a stub bound to a free port, with a Retrofit from StubWallet. One signs
 * a phone in and queries the checker before and after the stub is told to demand a captcha for
 * that phone. The other, with no session, loads a captcha config and compares its id with the one
 * the stub issued last.
 */
package ru.zalvovik.features.captcha.impl.domain

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.features.captcha.api.domain.model.CaptchaRequirement
import ru.zalvovik.features.captcha.api.domain.model.HttpMethod
import ru.zalvovik.features.captcha.impl.data.CaptchaApi
import stubs.server.StubServer

/**
 * Captcha job: before a guarded call the app asks whether a captcha is needed, and when it is, it
 * loads the picture whose id goes back with the answer.
 */
@RunWith(RobolectricTestRunner::class)
class CaptchaRequirementCheckerTest {
    private val server = StubServer.start(0)
    private val stub = StubWallet(server)

    @After
    fun stop() = server.stop()

    @Test
    fun aCaptchaIsAskedForOnlyWhenTheServerDemandsIt() = runBlocking {
        // The signed-in token goes into the Retrofit, so the captcha flag set for this phone below
        // applies to these calls.
        val api = stub.retrofit(stub.signIn("79005551001")).create(CaptchaApi::class.java)
        val checker = CaptchaRequirementChecker(api)
        val endpoint = "/profile-api/v1/customer/changeEmail"

        assertEquals(CaptchaRequirement.CAPTCHA_FREE, checker.submitAnswer(endpoint, HttpMethod.POST).getOrThrow())

        // Only after this call does the same endpoint and method return CAPTCHA_ZALVOVIK instead
        // of CAPTCHA_FREE.
        server.requireCaptcha("79005551001", false)
        assertEquals(CaptchaRequirement.CAPTCHA_ZALVOVIK, checker.submitAnswer(endpoint, HttpMethod.POST).getOrThrow())
    }

    @Test
    fun thePictureComesWithTheIdOfItsCaptcha() = runBlocking {
        // No token is passed: loading the captcha config here runs without a session.
        val api = stub.retrofit().create(CaptchaApi::class.java)

        val (captchaId, _) = CaptchaRemoteSource(api).loadConfig()

        // lastCaptchaId is read after loadConfig, so it names the captcha just handed out.
        assertEquals(server.lastCaptchaId(), captchaId)
    }
}
