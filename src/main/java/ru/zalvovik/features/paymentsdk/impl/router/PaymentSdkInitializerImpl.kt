package ru.zalvovik.features.paymentsdk.impl.router

import android.app.Application
import ru.zalvovik.features.paymentsdk.api.router.PaymentRouter
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.ZalvovikPaymentSdk

/**
 * Initializes the payment SDK when the application starts. The backend, the front end, the web
 * fallback, the merchant key and the return scheme are settings (string resources).
 */
class PaymentSdkInitializerImpl(private val application: Application) : PaymentRouter {

    override fun initialize() {
        ZalvovikPaymentSdk.init(
            application = application,
            apiKey = application.getString(R.string.payment_sdk_api_key),
            paymentScreenScheme = application.getString(R.string.payment_sdk_screen_scheme),
            server = ZalvovikPaymentSdk.Server.Custom(
                baseUrl = application.getString(R.string.api_endpoint_wallet_sdk),
                frontendUrl = application.getString(R.string.api_endpoint_frontend),
                webFallbackUrl = application.getString(R.string.api_endpoint_payment_web_fallback),
            ),
        )
    }
}
