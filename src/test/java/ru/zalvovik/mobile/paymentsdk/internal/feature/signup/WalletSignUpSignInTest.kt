package ru.zalvovik.mobile.paymentsdk.internal.feature.signup

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalvovik.mobile.paymentsdk.internal.TestSdk
import ru.zalvovik.mobile.paymentsdk.internal.core.network.dto.ErrorCodeResponse
import ru.zalvovik.mobile.paymentsdk.internal.core.network.error.ApiException
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.di.PaymentSummaryComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.data.SignInRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.signup.data.RegistrationRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.signup.data.ValidateRegistrationFormRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.signup.di.RegistrationDataComponent
import stubs.server.StubServer

/**
 * Wallet sign-up and sign-in job: the form refuses a weak password, the SMS code completes the
 * sign-up, and sign-in then gives a token for the right password only.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalletSignUpSignInTest {
    private val phone = "79005550406"
    private val server = StubServer.start(0)

    @After
    fun stop() = server.stop()

    private suspend fun errorOf(block: suspend () -> Any): ErrorCodeResponse? = try {
        block(); null
    } catch (e: ApiException) {
        e.errorCode
    }

    @Test
    fun signUpBySmsThenSignInWithThePassword() = runBlocking {
        server.addAccount(phone, "1234", "user@example.com")
        val id = server.createPayment(phone, "bk_alpha", "refill", "100", "wallet")
        TestSdk.init(server.port(), id)
        PaymentSummaryComponent.getOrCreate(id).paymentRepository.initSdk()
        val api = RegistrationDataComponent.getOrCreate().registrationApiService

        assertEquals(ErrorCodeResponse.ILLEGAL_PASSWORD, errorOf { api.formValidation(ValidateRegistrationFormRequest("short", "user@example.com")) })
        api.formValidation(ValidateRegistrationFormRequest("secret123", "user@example.com"))
        api.authSendMessage(id)
        api.continueRegistration(id, RegistrationRequest("secret123", "user@example.com", smsCode = server.lastSmsCode(phone)))

        assertEquals(ErrorCodeResponse.BAD_CREDENTIALS, errorOf { api.auth(SignInRequest("+$phone", "secret124", null), id) })
        assertTrue(api.auth(SignInRequest("+$phone", "secret123", null), id).responseData.authToken.isNotEmpty())
    }
}
