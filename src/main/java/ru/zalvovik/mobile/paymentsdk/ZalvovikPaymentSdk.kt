package ru.zalvovik.mobile.paymentsdk

import android.app.Application

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.fragment.app.Fragment

import ru.zalvovik.mobile.paymentsdk.internal.InternalPaymentProviderSdk
import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.InterceptedOtpObservable

/**
 * Класс для инициализации SDK c основными настройками.
 */
public object ZalvovikPaymentSdk {

    /**
     * DemoHelper also reads this, both for the user agent and as the subscription SDK version.
     */
    const val version = "0.126.0"
    internal const val ON_USER_INTERACTION_ACTION = "ON_USER_INTERACTION_ACTION"

    /**
     * Серверы платежного сервиса.
     *
     * @property baseUrl ссылка на бекенд сервер.
     * @property frontendUrl ссылка на сервер, отображающий фронт (например, плашку статуса выписки).
     * @property webFallbackBaseUrl сервер веб-реализации платежного SDK как fallback.
     */
    public sealed class Server(internal val baseUrl: String, internal val frontendUrl: String) {

        /**
         * Кастомный сервер с указанным URL; [webFallbackUrl], если задан, заменяет адрес веб-реализации SDK.
         */
        public class Custom(baseUrl: String, frontendUrl: String, internal val webFallbackUrl: String? = null) : Server(baseUrl, frontendUrl)

        /**
         * Демо-сервер.
         */
        public object DEMO : Server(
            baseUrl = "https://demo.payments.example/pcapi/",
            frontendUrl = "https://demo.payments.example"
        )

        /**
         * Продакшн-сервер.
         */
        public object PROD : Server(
            baseUrl = "https://pay.payments.example/pcapi/",
            frontendUrl = "https://wallet.payments.example"
        )

        /**
         * Адрес веб-реализации SDK, используемой как fallback. Для стейдж-серверов это локальный сервер.
         */
        private val webFallbackBaseUrl: String
            get() = (this as? Custom)?.webFallbackUrl ?: if (isStage) "http://localhost:3000" else "https://web.payments.example"

        /** Используется стейдж-сервер или продакшн. */
        private val isStage: Boolean
            get() = baseUrl.contains(".stg.")

        @PublishedApi
        internal fun toInternalServer() = InternalPaymentProviderSdk.Server(baseUrl, frontendUrl, webFallbackBaseUrl)

    }

    /**
     * Создаёт лаунчер платежного SDK.
     *
     * @return зарегистрированный контракт для запуска платежного SDK
     *
     * @param doOnPaymentFinished выпонить callback по завершению платежа
     */
    @JvmStatic
    public fun createSdkLauncher(
        activity: ComponentActivity,
        doOnPaymentFinished: (paymentResult: Any) -> Unit
    ): ActivityResultLauncher<*> {
        // registerForActivityResult must be called before the activity is started, so create the
        // launcher during initialisation, not on demand. The result reaches the callback untyped.
        val paymentResultContract = PaymentProviderSdkContract()
        return activity.registerForActivityResult(paymentResultContract) {
            doOnPaymentFinished(it)
        }
    }

    /**
     * Создаёт лаунчер платежного SDK.
     *
     * @return зарегистрированный контракт для запуска платежного SDK
     *
     * @param doOnPaymentFinished выпонить callback по завершению платежа
     */
    @JvmStatic
    public fun createSdkLauncher(
        fragment: Fragment,
        doOnPaymentFinished: (paymentResult: Any) -> Unit
    ): ActivityResultLauncher<*> {
        // The same lifecycle rule applies to the fragment: register before it is created, not
        // later.
        val paymentResultContract = PaymentProviderSdkContract()
        return fragment.registerForActivityResult(paymentResultContract) {
            doOnPaymentFinished(it)
        }
    }

    /**
     * Создаёт лаунчер платежного SDK.
     *
     * @return зарегистрированный контракт для запуска платежного SDK
     *
     * @param doOnPaymentFinished выпонить callback по завершению платежа
     * @param registry [ActivityResultRegistry] реестр регстрации контрактов для платежного SDK
     */
    @JvmStatic
    public fun createSdkLauncher(
        fragment: Fragment,
        registry: ActivityResultRegistry,
        doOnPaymentFinished: (paymentResult: Any) -> Unit
    ): ActivityResultLauncher<*> {
        // Results are routed through the given registry instead of the host activity's own
        // registry.
        val paymentResultContract = PaymentProviderSdkContract()
        return fragment.registerForActivityResult(paymentResultContract, registry) {
            doOnPaymentFinished(it)
        }
    }

    /**
     * Инициализация SDK.
     *
     * @param application приложение.
     * @param apiKey ключ приложения.
     * @param paymentScreenScheme схема для открытия приложения для обработки платежа после действий пользователя.
     * Пример: `"cp-company-name-payment"`.
     * @param server сервер оплаты, по умолчанию [ZalvovikPaymentSdk.Server.PROD].
     */
    @JvmStatic
    public fun init(
        application: Application,
        apiKey: String,
        paymentScreenScheme: String,
        server: Server = Server.PROD
    ) {
        // The server is converted once here, so its fallback URL is fixed at init time.
        InternalPaymentProviderSdk.init(
            application = application,
            apiKey = apiKey,
            paymentScreenScheme = paymentScreenScheme,
            server = server.toInternalServer()
        )
    }

    /**
     * Проверяет наличие установленного приложения Mir Pay.
     *
     * @return true, если приложение Mir Pay установлено на устройстве, в ином случае false.
     */
    @JvmStatic
    public fun isMirPayInstalled(): Boolean {
        // This only delegates, so its result depends on the internal SDK.
        return InternalPaymentProviderSdk.isMirPayInstalled()
    }

    /**
     * Обработка перехваченного смс кода.
     *
     * @param otp перехваченный смс код
     */
    @JvmStatic
    public fun onOtpIntercepted(otp: String) {
        // The code is passed on unchanged, with no format or length check here.
        InterceptedOtpObservable.onOtpIntercepted(otp)
    }

}
