/*
 * Supplies the sign-up data layer: a Retrofit-created RegistrationApiService and a
 * SignUpErrorsSubject, each built on first read and held by one instance from
 * SingletonComponentRegistry.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.signup.di

import ru.zalvovik.mobile.paymentsdk.internal.core.di.SingletonComponentRegistry
import ru.zalvovik.mobile.paymentsdk.internal.core.network.CoreNetworkApi
import ru.zalvovik.mobile.paymentsdk.internal.core.network.di.CoreNetworkComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.signup.data.RegistrationApiService
import ru.zalvovik.mobile.paymentsdk.internal.feature.signup.domain.SignUpErrorsSubject

internal class RegistrationDataComponent private constructor(
    private val coreNetworkApi: CoreNetworkApi,
) {

    val registrationApiService: RegistrationApiService by lazy {
        // The Retrofit instance is read from coreNetworkApi only when this property is first
        // accessed.
        coreNetworkApi.retrofit.create(RegistrationApiService::class.java)
    }

    val signUpErrorsSubject: SignUpErrorsSubject by lazy {
        SignUpErrorsSubject()
    }

    companion object {

        fun getOrCreate(): RegistrationDataComponent {
            // The lambda runs only when the registry has no instance for this class, so every
            // caller shares one service and one errors subject.
            return SingletonComponentRegistry.getOrCreate(RegistrationDataComponent::class.java) {
                RegistrationDataComponent(
                    coreNetworkApi = CoreNetworkComponent.getOrCreate(),
                )
            }
        }
    }
}
