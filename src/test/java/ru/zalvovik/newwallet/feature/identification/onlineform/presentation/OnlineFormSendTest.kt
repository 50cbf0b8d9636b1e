/*
 * Sends an online form through OnlineFormRepository, which is built on a Retrofit ProfileService
 * from StubWallet with a signed-in token. One test first passes the form through the validator's
 * INN check, then expects a SUCCESS action. The other changes only the birth date and expects a
 * failed Result whose ApiException carries ILLEGAL_DATE_FORMAT. The repository returns a Result,
 * so each test reads it through getOrThrow or exceptionOrNull.
 */
package ru.zalvovik.newwallet.feature.identification.onlineform.presentation

import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.converter.gson.GsonConverterFactory
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.model.api.ErrorCode
import ru.zalvovik.newwallet.core.network.services.profile.ProfileService
import ru.zalvovik.newwallet.data.model.onlineform.OnlineFormActionType
import ru.zalvovik.newwallet.feature.identification.onlineform.domain.OnlineFormRepository
import ru.zalvovik.newwallet.feature.identification.onlineform.domain.OnlineFormValidator
import stubs.server.StubServer

/** Online-form job: a filled form is valid and accepted by the server; a date that does not exist is refused. */
@RunWith(RobolectricTestRunner::class)
class OnlineFormSendTest {
    private val server = StubServer.start(0)
    private val stub = StubWallet(server)

    @After
    fun stop() = server.stop()

    /**
     * Each call signs in again and builds a new Retrofit, so each test gets its own token.
     */
    private fun repository(): OnlineFormRepository {
        val token = stub.signIn("79005550801")
        val retrofit = stub.retrofit(token, GsonConverterFactory.create(Gson()))
        return OnlineFormRepository(retrofit.create(ProfileService::class.java))
    }

    /**
     * The birth date has no leading zeros, and the accepted case shows that 5.3.1990 passes. Since
     * 31.02.1990 has the same form, it is refused only because February has no 31st.
     */
    private val form = OnlineFormState(
        firstName = "Иван", lastName = "Петров", birthDate = "5.3.1990",
        passportSeries = "4510", passportNumber = "123456", inn = "500100732259",
    )

    @Test
    fun aFilledFormIsValidAndAccepted() = runBlocking {
        assertTrue(OnlineFormValidator().isInnValid(form))
        val result = repository().sendOnlineFormForData(form.toRequest())

        assertEquals(OnlineFormActionType.SUCCESS, result.getOrThrow().action?.type)
    }

    @Test
    fun aDateThatDoesNotExistIsRefused() = runBlocking {
        // copy keeps every other field, so the date is the only difference from the accepted form.
        val result = repository().sendOnlineFormForData(form.copy(birthDate = "31.02.1990").toRequest())

        assertFalse(result.isSuccess)
        assertEquals(ErrorCode.ILLEGAL_DATE_FORMAT, (result.exceptionOrNull() as ApiException).apiErrorCode.errorCode)
    }
}
