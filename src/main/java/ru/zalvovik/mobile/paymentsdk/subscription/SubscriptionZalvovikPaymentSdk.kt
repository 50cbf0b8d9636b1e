package ru.zalvovik.mobile.paymentsdk.subscription

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.annotation.Size
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import ru.zalvovik.mobile.paymentsdk.subscription.internal.PaymentSdk
import ru.zalvovik.mobile.paymentsdk.subscription.internal.ServerUrls
import ru.zalvovik.mobile.paymentsdk.subscription.internal.SubscriptionZalvovikPaymentSdkContract

/**
 * Фасад для создания [ActivityResultLauncher] контракта [SubscriptionZalvovikPaymentSdkContract]
 * и инициализации SDK.
 */
object SubscriptionZalvovikPaymentSdk {

    /**
     * The value equals the constant's name. Changing it changes a public string that callers may
     * compare against.
     */
    const val ON_USER_INTERACTION_ACTION = "ON_USER_INTERACTION_ACTION"

    /**
     * Создает лаунчер для платежа
     *
     * @param activity ComponentActivity
     * @param doOnPaymentFinished коллбек обработчик результата
     * @return лаунчер для запуска платежа
     * @see SubscriptionZalvovikPaymentSdkContract.Result
     */
    @JvmStatic
    fun createSdkLauncher(
        activity: ComponentActivity,
        doOnPaymentFinished: (SubscriptionZalvovikPaymentSdkContract.Result) -> Unit,
    ): ActivityResultLauncher<SubscriptionZalvovikPaymentSdkContract.Payment> = activity.registerForActivityResult(
        SubscriptionZalvovikPaymentSdkContract(),
        doOnPaymentFinished,
    )

    /**
     * Создает лаунчер для платежа
     *
     * @param fragment Fragment
     * @param doOnPaymentFinished коллбек обработчик результата
     * @return лаунчер для запуска платежа
     * @see SubscriptionZalvovikPaymentSdkContract.Result
     */
    @JvmStatic
    fun createSdkLauncher(
        fragment: Fragment,
        doOnPaymentFinished: (SubscriptionZalvovikPaymentSdkContract.Result) -> Unit,
    ): ActivityResultLauncher<SubscriptionZalvovikPaymentSdkContract.Payment> = fragment.registerForActivityResult(
        SubscriptionZalvovikPaymentSdkContract(),
        doOnPaymentFinished,
    )

    /**
     * Создает лаунчер для платежа
     *
     * @param fragment Fragment
     * @param registry реестр результатов
     * @param doOnPaymentFinished коллбек обработчик результата
     * @return лаунчер для запуска платежа
     * @see SubscriptionZalvovikPaymentSdkContract.Result
     */
    @JvmStatic
    fun createSdkLauncher(
        fragment: Fragment,
        registry: ActivityResultRegistry,
        doOnPaymentFinished: (SubscriptionZalvovikPaymentSdkContract.Result) -> Unit,
    ): ActivityResultLauncher<SubscriptionZalvovikPaymentSdkContract.Payment> = fragment.registerForActivityResult(
        SubscriptionZalvovikPaymentSdkContract(),
        registry,
        doOnPaymentFinished,
    )

    /**
     * Инициализация SDK
     *
     * @param application приложение
     * @param apiKey ключ API
     * @param paymentScreenScheme схема экрана оплаты
     * @param server окружение
     */
    @JvmStatic
    fun init(
        application: Application,
        @Size(1) apiKey: String,
        @Size(1) paymentScreenScheme: String,
        server: Server = Server.PROD,
        originalSdkVersion: String,
        reinitialize: Boolean = false,
        @VisibleForTesting enableClearTextCommunication: Boolean = false,
    ) = PaymentSdk.initialize(
        application,
        apiKey,
        paymentScreenScheme,
        server.let { server ->
            ServerUrls(
                baseUrl = server.baseUrl,
                frontendUrl = server.frontendUrl,
                webFallbackBaseUrl = server.webFallbackBaseUrl,
            )
        },
        originalSdkVersion,
        reinitialize,
        enableClearTextCommunication,
    )

    /**
     * Each server is reduced to three URLs. webFallbackBaseUrl is not passed in; it is derived
     * from baseUrl by the isStage check below, and a Custom server that is not stage uses its own
     * frontend.
     */
    sealed class Server(internal val baseUrl: String, internal val frontendUrl: String) {
        internal val webFallbackBaseUrl: String
            get() = if (isStage) "https://localhost:3000" else if (this is Custom) frontendUrl else "https://wallet.payments.example"

        // This is a plain substring match, so ".stg." anywhere in the URL counts, including the
        // path. Neither PROD nor DEMO contains it, so only a Custom server can be stage.
        private val isStage: Boolean
            get() = baseUrl.contains(".stg.")

        object PROD : Server(
            baseUrl = "https://widget.platform.example/scapi/",
            frontendUrl = "https://wallet.payments.example/",
        )

        // DEMO is not stage, so its web fallback points at the wallet host rather than the demo
        // host.
        object DEMO : Server(
            baseUrl = "https://demo.payments.example/scapi/",
            frontendUrl = "https://demo.payments.example/",
        )

        // URLs are used as given, with no check on format or trailing slash. A baseUrl with
        // ".stg." switches the fallback to localhost.
        class Custom(baseUrl: String, frontendUrl: String) : Server(
            baseUrl = baseUrl,
            frontendUrl = frontendUrl,
        )
    }
}
