/*
 * Supplies the SDK's shared utility objects (date, email and phone helpers, error handling, key
 * decryption, coroutine dispatchers, MVI store factory and token encryption) through the
 * CoreUtilsApi interface. Callers obtain it via getOrCreate, which asks SingletonComponentRegistry
 * for the instance keyed by this class and passes a factory that builds it with the SDK
 * application context. Each utility is built on first access through Kotlin's default synchronized
 * lazy and then reused.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.util.di

import android.content.Context

import com.dravotra.mvi.common.DispatchersProvider
import com.dravotra.mvi.common.DispatchersProviderImpl
import com.dravotra.mvi.store.UnicastStoreFactory
import com.arkivanov.mvikotlin.core.store.StoreFactory

import ru.zalvovik.mobile.paymentsdk.internal.InternalPaymentProviderSdk
import ru.zalvovik.mobile.paymentsdk.internal.core.di.SingletonComponentRegistry
import ru.zalvovik.mobile.paymentsdk.internal.core.encryptor.NewAndroidTokenEncryptor
import ru.zalvovik.mobile.paymentsdk.internal.core.encryptor.TokenEncryptor
import ru.zalvovik.mobile.paymentsdk.internal.core.util.CoreUtilsApi
import ru.zalvovik.mobile.paymentsdk.internal.core.util.DateUtil
import ru.zalvovik.mobile.paymentsdk.internal.core.util.EmailValidator
import ru.zalvovik.mobile.paymentsdk.internal.core.util.PhoneValidator
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.DebugInfoGenerator
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.ErrorHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.domain.ApiKeyDecryptor

internal class CoreUtilsComponent private constructor(override val context: Context) :
    CoreUtilsApi {

    override val dateUtil: DateUtil by lazy { DateUtil() }
    override val emailValidator: EmailValidator by lazy { EmailValidator() }
    override val phoneValidator: PhoneValidator by lazy { PhoneValidator() }
    /**
     * Building the error handler first reads debugInfoGenerator, which builds that private
     * generator on demand, so declaring it further down causes no ordering problem.
     */
    override val errorHandler: ErrorHandler by lazy { ErrorHandler(debugInfoGenerator) }
    override val apiKeyDecryptor: ApiKeyDecryptor by lazy { ApiKeyDecryptor() }
    /**
     * Both this and storeFactory are objects, so the lazy wrapper only returns the same instance.
     */
    override val dispatchersProvider: DispatchersProvider by lazy { DispatchersProviderImpl }
    override val storeFactory: StoreFactory by lazy { UnicastStoreFactory }
    override val tokenEncryptor: TokenEncryptor by lazy { NewAndroidTokenEncryptor() }

    // Private section
    private val debugInfoGenerator: DebugInfoGenerator by lazy { DebugInfoGenerator() }

    companion object {
        fun getOrCreate(): CoreUtilsApi {
            return SingletonComponentRegistry.getOrCreate(CoreUtilsComponent::class.java) {
                // The application is read when the registry invokes this lambda, so it must be set
                // by then.
                CoreUtilsComponent(InternalPaymentProviderSdk.application)
            }
        }
    }

}
