/*
 * Supplies the token storage built from the core utilities' encryptor and context. getOrCreate
 * asks the singleton registry for the instance keyed by this class. Only when none is registered
 * does it run the factory, which fetches the core utilities component. The storage itself is built
 * lazily on first access, and that is when the stored token is read and decrypted.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.emailconfirmation.tokenstorage.di

import ru.zalvovik.mobile.paymentsdk.internal.core.di.SingletonComponentRegistry
import ru.zalvovik.mobile.paymentsdk.internal.core.util.CoreUtilsApi
import ru.zalvovik.mobile.paymentsdk.internal.core.util.di.CoreUtilsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.emailconfirmation.tokenstorage.data.EmailConfirmationTokenStorage

internal class EmailConfirmationTokenStorageComponent private constructor(
    private val coreUtilsApi: CoreUtilsApi,
) {

    val emailConfirmationTokenStorage: EmailConfirmationTokenStorage by lazy {
        EmailConfirmationTokenStorage(
            tokenEncryptor = coreUtilsApi.tokenEncryptor,
            context = coreUtilsApi.context,
        )
    }

    companion object {

        fun getOrCreate(): EmailConfirmationTokenStorageComponent =
            SingletonComponentRegistry.getOrCreate(EmailConfirmationTokenStorageComponent::class.java) {
                EmailConfirmationTokenStorageComponent(
                    coreUtilsApi = CoreUtilsComponent.getOrCreate(),
                )
            }
    }
}
