package ru.zalvovik.mobile.designsystem.compose.components.paymentdetails

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import kotlin.time.Clock
import ru.zalvovik.mobile.designsystem.compose.theme.ZalvovikTheme

/**
 * Baseline preview with no expiry, no commission and fractional sums that need rounding for
 * display.
 */
@Suppress("UnusedPrivateMember")
@Preview(showBackground = true)
@Composable
private fun CpPaymentDetailsComponent_Preview() {
    ZalvovikTheme {
        CpPaymentDetailsComponent(
            merchantName = "Рога и Копыта",
            reason = "Оплата подписки на 30 дней",
            expiredAt = null,
            logoUrl = null,
            fundsSum = BigDecimal(2555.5555),
            taxesSum = BigDecimal(225.515),
            currency = Currency.RUB,
            modifier = Modifier,
        )
    }
}

/**
 * Only this preview passes commissionSum; the others rely on its default.
 */
@Suppress("UnusedPrivateMember")
@Preview(showBackground = true)
@Composable
private fun CpPaymentDetailsComponent_WithCommissionPreview() {
    ZalvovikTheme {
        CpPaymentDetailsComponent(
            merchantName = "Рога и Копыта ",
            reason = "Оплата подписки на 30 дней",
            expiredAt = null,
            logoUrl = null,
            fundsSum = BigDecimal(2520),
            taxesSum = BigDecimal(200),
            commissionSum = BigDecimal(23),
            currency = Currency.RUB,
            modifier = Modifier,
        )
    }
}

@Suppress("UnusedPrivateMember")
@Preview(showBackground = true)
@Composable
private fun CpPaymentDetailsComponent_WithExpiredAt_Preview() {
    ZalvovikTheme {
        CpPaymentDetailsComponent(
            merchantName = "Рога и Копыта ООО",
            reason = "Оплата подписки на 30 дней",
            expiredAt = Clock.System.now().toEpochMilliseconds() + 10 * 1000,
            logoUrl = null,
            fundsSum = BigDecimal(2555.5555),
            taxesSum = BigDecimal(225.51),
            currency = Currency.RUB,
            modifier = Modifier,
        )
    }
}
