/*
 * Renders CpPaymentDetailsComponent in ZalvovikTheme as three previews: one without a timer, one
 * with a commission, and one whose timer ends ten seconds ahead. Each preview passes an explicit
 * empty Modifier. Amounts are passed as preformatted strings, and two of them use a comma as the
 * decimal separator.
 */
package ru.zalvovik.mobile.designsystem.compose.components.paymentdetails

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import kotlin.time.Clock
import ru.zalvovik.mobile.designsystem.compose.theme.ZalvovikTheme

/**
 * Baseline preview with no timer and no commission.
 */
@Suppress("UnusedPrivateMember")
@Preview(showBackground = true)
@Composable
private fun CpPaymentDetailsComponent_Preview() {
    ZalvovikTheme {
        CpPaymentDetailsComponent(
            timerMillis = null,
            amount = "2555,56",
            modifier = Modifier,
        )
    }
}

/**
 * Only this preview passes commission; the others rely on its default.
 */
@Suppress("UnusedPrivateMember")
@Preview(showBackground = true)
@Composable
private fun CpPaymentDetailsComponent_WithCommissionPreview() {
    ZalvovikTheme {
        CpPaymentDetailsComponent(
            timerMillis = null,
            amount = "2520",
            commission = "23",
            modifier = Modifier,
        )
    }
}

/**
 * In this timer preview, timerMillis is the current epoch time plus 10 * 1000 ms and is read again
 * on each composition, so the deadline lies ten seconds after the moment the preview is drawn.
 */
@Suppress("UnusedPrivateMember")
@Preview(showBackground = true)
@Composable
private fun CpPaymentDetailsComponent_WithExpiredAt_Preview() {
    ZalvovikTheme {
        CpPaymentDetailsComponent(
            timerMillis = Clock.System.now().toEpochMilliseconds() + 10 * 1000,
            amount = "2555,56",
            modifier = Modifier,
        )
    }
}
