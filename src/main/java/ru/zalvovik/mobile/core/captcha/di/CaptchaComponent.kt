/*
 * Connects the captcha repository to the HTTP client component. Callers reach it only through
 * getOrCreate, because the constructor is private. getOrCreate asks SingletonComponentRegistry for
 * the component keyed by this class, and the factory lambda supplies a new one built on the HTTP
 * client component.
 */
package ru.zalvovik.mobile.core.captcha.di

import ru.zalvovik.mobile.core.captcha.data.CaptchaRepositoryImpl
import ru.zalvovik.mobile.core.captcha.domain.CaptchaRepository
import ru.zalvovik.mobile.core.di.SingletonComponentRegistry
import ru.zalvovik.mobile.core.httpclient.di.HttpClientComponent

internal class CaptchaComponent private constructor(
    private val httpClientComponent: HttpClientComponent
) {

    /**
     * Created on first read and then reused by this component instance.
     */
    val captchaRepository: CaptchaRepository by lazy {
        CaptchaRepositoryImpl(httpClientComponent.zalvovikHttpClient)
    }

    companion object {

        fun getOrCreate(): CaptchaComponent = SingletonComponentRegistry.getOrCreate(CaptchaComponent::class) {
            CaptchaComponent(HttpClientComponent.getOrCreate())
        }
    }
}
