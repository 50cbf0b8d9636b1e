/*
 * Calls StatusParamsMapper.toStatusParams directly with hand-built actions and no payment summary,
 * so no server or SDK setup is needed. A Success gives the done icon and its raw message, unless
 * SBP payment details are passed. A Fail without a type is mapped to the UNKNOWN fail type with
 * the red error icon. A Wait action makes the mapper throw.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus

import android.app.Application
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ResourceString
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.data.FailType
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.domain.PaymentAction
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.StatusCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.StatusParamsMapper
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.sbptransfer.paymentdetails.data.SbpPaymentDetails

/**
 * Status job: the final server action decides what the status screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StatusParamsMapperTest {

    @Test
    fun successShowsTheServerTextUnlessSbpDetailsReplaceIt() {
        // The same Success instance goes into both calls, so only the sbpPaymentDetails argument
        // differs between them.
        val success = PaymentAction.Success(title = "Готово", message = "Оплачено", autoRefillState = null)

        val plain = StatusParamsMapper.toStatusParams(success, paymentSummary = null)
        val sbp = StatusParamsMapper.toStatusParams(
            success,
            paymentSummary = null,
            sbpPaymentDetails = SbpPaymentDetails(BigDecimal.TEN, null, "79001234567", "Иван И.", "ВТБ"),
        )

        assertEquals(R.drawable.cp_ic_done, plain.icon)
        assertEquals(ResourceString.Raw("Оплачено"), plain.message)
        // With SBP details the message becomes the cp_empty resource in place of the server's raw
        // text.
        assertEquals(ResourceString.Res(R.string.cp_empty), sbp.message)
    }

    @Test
    fun aFailWithoutTypeBecomesUnknownFail() {
        val fail = PaymentAction.Fail(title = "Ошибка", message = "Отказ", failType = null, identificationUrl = null)

        val params = StatusParamsMapper.toStatusParams(fail, paymentSummary = null)

        assertEquals(R.drawable.cp_ic_error_red, params.icon)
        // statusCase is cast to StatusCase.Fail, so the test also fails if the mapper picked
        // another case.
        assertEquals(FailType.UNKNOWN, (params.statusCase as StatusCase.Fail).failType)
    }

    /**
     * Passes only if UnsupportedOperationException is thrown; no exception, or any other one,
     * fails the test.
     */
    @Test(expected = UnsupportedOperationException::class)
    fun anActionThatIsNotFinalCannotOpenTheStatusScreen() {
        StatusParamsMapper.toStatusParams(PaymentAction.Wait(delay = null), paymentSummary = null)
    }
}
