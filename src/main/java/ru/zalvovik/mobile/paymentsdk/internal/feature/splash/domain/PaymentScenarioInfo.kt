package ru.zalvovik.mobile.paymentsdk.internal.feature.splash.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract
import ru.zalvovik.mobile.paymentsdk.internal.feature.announcement.data.AnnouncementsResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.data.OptionsResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.domain.PaymentAction
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation.SplashCase

/**
 * What the splash loaded for a payment, handed to the view-style handler that opens its first
 * screen. Parcelable, so screens can keep it in their arguments.
 */
@Parcelize
internal data class PaymentScenarioInfo(
    val paymentSummary: PaymentSummary,
    val announcementsResponse: AnnouncementsResponse,
    val options: OptionsResponse,
    val offerUrl: String?,
    val config: PaymentProviderSdkContract.Payment.Config,
    val splashCase: SplashCase,
    val paymentId: String,
    val initAction: PaymentAction,
) : Parcelable
