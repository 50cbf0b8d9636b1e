package ru.zalvovik.features.main.digitalcard.impl.presentation.pin.domain

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.features.main.digitalcard.impl.data.DigitalCardApi
import ru.zalvovik.features.main.digitalcard.impl.issue.domain.IssueCardUseCase
import ru.zalvovik.features.main.digitalcard.impl.presentation.pin.data.encrypt.PinPublicKeyEncryptor
import ru.zalvovik.features.otp.common.impl.data.PermissionOtpApi
import ru.zalvovik.features.otp.common.impl.domain.PermissionOtpRepositoryImpl
import stubs.server.StubServer

/**
 * Card PIN job (and the OTP job's permission code it starts with): the "digitalCardSetPin" SMS code
 * is requested, the PIN goes RSA-encrypted with that code, and only the code the customer got is
 * accepted.
 */
@RunWith(RobolectricTestRunner::class)
class SetupDcPinTest {
    private val phone = "79005550907"
    private val server = StubServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun theEncryptedPinIsSetWithTheSmsCode() = runBlocking {
        val retrofit = StubWallet(server).let { it.retrofit(it.signIn(phone)) }
        val cards = retrofit.create(DigitalCardApi::class.java)
        server.setIdentification(phone, "SIMPLE")
        IssueCardUseCase(cards).issueCard().getOrThrow()
        Thread.sleep(1_200) // the stub issues the card after stub.cardIssueMillis (1 s)

        assertTrue(SetPinUseCase(PermissionOtpRepositoryImpl(retrofit.create(PermissionOtpApi::class.java))).setPin().getOrThrow() > 0)
        val code = server.lastSmsCode(phone)
        val encrypted = PinEncryptionUseCase(PinPublicKeyEncryptor(RuntimeEnvironment.getApplication())).encryptPin("1357")
        assertEquals(512, encrypted.length) // hex of a 2048-bit RSA block
        val repository = SetPinCodeRepository(cards)

        assertTrue(repository.submitPin(encrypted, if (code == "0000") "1111" else "0000").exceptionOrNull() is ApiException)
        assertTrue(repository.submitPin(encrypted, code).isSuccess)
    }
}
