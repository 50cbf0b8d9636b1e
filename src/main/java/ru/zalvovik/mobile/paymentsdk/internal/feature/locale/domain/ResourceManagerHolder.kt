/*
 * Process-wide access point to the locale component's resource manager. init must run before any
 * read, or the lateinit property throws.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.locale.domain

import ru.zalvovik.mobile.paymentsdk.internal.feature.locale.di.LocaleComponent

internal object ResourceManagerHolder {
    @Volatile
    lateinit var resourceManager: ResourceManager

    fun init() {
        resourceManager = LocaleComponent.getOrCreate().resourceManager
    }
}
