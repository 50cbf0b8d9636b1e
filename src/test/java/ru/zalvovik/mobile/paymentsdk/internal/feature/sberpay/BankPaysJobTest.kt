package ru.zalvovik.mobile.paymentsdk.internal.feature.sberpay

import android.app.Application
import android.content.pm.PackageInfo
import android.webkit.WebView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.zalvovik.common.testing.awaitMain
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract.Result
import ru.zalvovik.mobile.paymentsdk.internal.SdkJob
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation.redesign.PaymentActionsFragment
import ru.zalvovik.mobile.paymentsdk.internal.feature.sberpay.addpocket.presentation.AddSberPayPocketFragment
import stubs.server.StubServer

/**
 * Paying with a bank's own means, from the app's launcher: SberPay (with the bank app on the phone) pays the server's
 * invoice through the SberPay SDK, whose stand-in leaves it unpaid, so the app gets the Failed result; T-Pay and
 * YooMoney hand over to the bank's page, VTB Pay to the bank's app, and the server then reports them paid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BankPaysJobTest {
    private val server = StubServer.start(18080)

    @After
    fun stop() = server.stop()

    @Test
    fun anUnpaidSberPayInvoiceEndsInTheFailedResult() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = "ru.sberbankmobile" })
        val job = SdkJob(server, "sber_pay")
        job.await<AddSberPayPocketFragment>()
        job.tapView(R.id.sberpayButton) // the SberPay SDK's own button
        job.tap("OK")
        assertEquals(Result.Failed("Оплата через SberPay не подтверждена"), job.finish())
        assertEquals("3000.00", server.balance(job.phone))
    }

    @Test
    fun tPayVtbPayAndYooMoneyHandOverToTheBank() {
        for ((style, button) in listOf("tinkoff_pay" to "Оплатить с Tinkoff Pay", "vtb_pay_refill" to "Оплатить с VTB Pay", "ym" to "Continue")) {
            val job = SdkJob(server, style)
            job.tap(button)
            var page: String? = null
            awaitMain(5_000, 50) {
                page = (job.screen() as? PaymentActionsFragment)?.view?.findViewById<WebView>(R.id.webView)?.let { shadowOf(it).lastLoadedUrl }
                    ?: generateSequence { shadowOf(job.sdk.get()).nextStartedActivity }.firstNotNullOfOrNull { it.dataString }
                page != null
            }
            assertTrue("$style: $page", page.orEmpty().startsWith("http://localhost:18080/frontend/bank/"))
            job.tap("OK")
            assertEquals(style, Result.Success, job.finish())
        }
    }
}
