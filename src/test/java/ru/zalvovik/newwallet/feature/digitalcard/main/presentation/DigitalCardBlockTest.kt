package ru.zalvovik.newwallet.feature.digitalcard.main.presentation

import androidx.datastore.core.DataStore
import com.google.gson.Gson
import java.lang.reflect.Proxy
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.common.testing.awaitMain
import ru.zalvovik.core.navigation.bridge.NavigationDispatcher
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.data.model.CardIssueData
import ru.zalvovik.data.model.CardStatus
import ru.zalvovik.data.storage.displayui.DisplayUiDataStorage
import ru.zalvovik.data.storage.displayui.model.DisplayUiDataModel
import ru.zalvovik.newwallet.core.network.services.digitalcard.DigitalCardService
import ru.zalvovik.newwallet.core.network.services.profile.ProfileService
import ru.zalvovik.newwallet.data.analytics.base.AnalyticsTracker
import ru.zalvovik.newwallet.data.analytics.digitalcard.DigitalCardAnalytics
import ru.zalvovik.newwallet.domain.profile.ProfileRepository
import ru.zalvovik.newwallet.domain.service.LogoutInteractor
import ru.zalvovik.newwallet.feature.digitalcard.common.domain.CardTokenizationRepository
import ru.zalvovik.newwallet.feature.digitalcard.common.domain.mirpay.MirPayCardService
import ru.zalvovik.newwallet.feature.digitalcard.main.model.MainDigitalCardData
import ru.zalvovik.newwallet.feature.digitalcard.main.model.MainDigitalCardParams
import ru.zalvovik.newwallet.feature.paidnotifications.domain.PaidNotificationsRepository
import ru.zalvovik.wallet.core.TestGraph
import stubs.server.StubServer

/**
 * Main card job: the card screen blocks the issued card (v1/digitalCard/block) and unblocks it again
 * (v1/digitalCard/unblock) through the stub server; the state and the issued flag follow the server.
 */
@RunWith(RobolectricTestRunner::class)
class DigitalCardBlockTest {
    private val server = StubServer.start(0)
    private val stub = StubWallet(server)
    private val messages = mutableListOf<String>()

    @Before
    fun activateMetrica() = TestGraph.activateMetrica() // DigitalCardAnalytics reports through AnalyticsTracker, which needs an active Metrica.

    @After
    fun stop() = server.stop()

    /** An interface whose calls are recorded in [messages]; [answers] gives return values by method name. */
    private inline fun <reified T> fake(answers: Map<String, Any?> = emptyMap()): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            messages += method.name
            when {
                method.name in answers -> answers[method.name]
                method.returnType == String::class.java -> ""
                method.returnType == Boolean::class.javaPrimitiveType -> false
                else -> null
            }
        } as T

    private fun retrofit(token: String): Retrofit =
        stub.retrofit(token, GsonConverterFactory.create(Gson())).newBuilder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()

    /** Runs the main looper until [done] holds (the repository delays block/unblock by 1 s). */
    private fun waitFor(done: () -> Boolean) {
        awaitMain(done = done)
        assertTrue("timed out", done())
    }

    @Test
    fun theIssuedCardIsBlockedAndUnblocked() {
        System.setProperty("stub.cardIssueMillis", "0")
        val phone = "79005550931"
        val retrofit = retrofit(stub.signIn(phone))
        server.setIdentification(phone, "SIMPLE")
        val cards = retrofit.create(DigitalCardService::class.java)
        cards.issueCard().blockingGet()

        val card = MainDigitalCardData(
            CardIssueData(cardIssueStatus = CardStatus.ISSUED, timeout = 0), "", "", "•• 1234", "",
            true, null, null, null, null
        )
        val unsafe = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        val presenter = DigitalCardPresenter(
            RuntimeEnvironment.getApplication(),
            CardTokenizationRepository(fake(), cards, fake(), fake()),
            DisplayUiDataStorage(fake<DataStore<DisplayUiDataModel>>()),
            // logout is not part of this job; the interactor is never called here
            unsafe.allocateInstance(LogoutInteractor::class.java) as LogoutInteractor,
            fake(),
            ProfileRepository(fake(mapOf("getBalance" to BigDecimal("500")))),
            MainRouter(),
            fake(),
            fake(),
            DigitalCardAnalytics(AnalyticsTracker()),
            PaidNotificationsRepository(retrofit.create(ProfileService::class.java)),
            MirPayCardService(RuntimeEnvironment.getApplication()),
            fake(),
            MainDigitalCardParams(card, false),
            fake(), fake(), fake(), fake(), fake(), fake(), fake(), fake(),
            NavigationDispatcher()
        )
        presenter.cardStateLiveData.observeForever { }
        assertEquals(CardStatus.ISSUED, presenter.state.value!!.cardIssueStatus)
        assertEquals(true, presenter.state.value!!.hasBalance)

        presenter.onCloseCardConfirmed()
        waitFor { presenter.state.value!!.cardIssueStatus == CardStatus.BLOCKED }
        assertEquals(false, presenter.cardStateLiveData.value)
        assertTrue("success message", "showSuccessMessage" in messages)

        presenter.onReissueConfirmed()
        waitFor { presenter.state.value!!.cardIssueStatus == CardStatus.ISSUED }
        assertEquals(true, presenter.cardStateLiveData.value)
        assertEquals(false, presenter.state.value!!.isLoading)
    }
}
