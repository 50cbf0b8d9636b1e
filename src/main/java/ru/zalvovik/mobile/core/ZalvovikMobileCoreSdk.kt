package ru.zalvovik.mobile.core

import android.annotation.SuppressLint
import android.content.Context
import ru.zalvovik.mobile.core.aida.data.AidaTokenStorage
import ru.zalvovik.mobile.core.di.PaymentComponentRegistry
import ru.zalvovik.mobile.core.emailconfirmation.data.EmailConfirmationTokenStorage

/**
 * The Context is kept in a static field, which this lint check flags. Pass the application context
 * so no Activity is retained.
 */
@SuppressLint("StaticFieldLeak")
object ZalvovikMobileCoreSdk {

    /**
     * Stays null until init runs.
     */
    internal var context: Context? = null

    internal var isDebug: Boolean = false

    /**
     * Добавляет зависимости SDK и конфигурирует его с помощью передаваемых данных
     *
     * @param baseUrl Базовый url, по которому находится апи
     * @param clientIdentifier Версия SDK
     * @param deviceIdentityProvider Провайдер данных об устройстве
     * @param dradadexSessionIdProvider suspend Провайдер Dradadex Transaction id
     * @param paymentIdProvider Провайдер paymentId
     * @param emailConfirmationTokenStorage Хранилище для сохранения о токене для подтверждения почты
     * @param aidaTokenHolder Хранилище для сохранения данных об оплате
     * @param context App context
     */
    fun init(
        baseUrl: String,
        clientIdentifier: String,
        deviceIdentityProvider: () -> String?,
        dradadexSessionIdProvider: suspend () -> String?,
        paymentIdProvider: () -> Any?,
        emailConfirmationTokenStorage: EmailConfirmationTokenStorage,
        aidaTokenHolder: AidaTokenStorage,
        context: Context,
        isDebug: Boolean = false
    ) {
        // Calling init again replaces all configuration and clears both component registries,
        // including those of payments still open.
        this.context = context
        this.isDebug = isDebug

        CommonZalvovikMobileCoreSdk.init(
            baseUrl,
            clientIdentifier,
            deviceIdentityProvider,
            dradadexSessionIdProvider,
            paymentIdProvider,
            emailConfirmationTokenStorage,
            aidaTokenHolder
        )
    }

    /**
     * Очистит окружение для последующей работы с платежной сессией.
     * Метод должен быть вызван после закрытия платежной сессии.
     *
     * @param paymentId Идентификатор платежной сессии.
     */
    fun onPaymentClosed(paymentId: String) {
        // Releases only the components registered under this paymentId. Other payment sessions
        // keep theirs.
        PaymentComponentRegistry.release(paymentId)
    }
}
