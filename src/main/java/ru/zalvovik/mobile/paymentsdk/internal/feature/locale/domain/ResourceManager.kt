/*
 * Contract for looking up localized strings and for switching or refreshing the active locale.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.locale.domain

internal interface ResourceManager {
    fun getString(string: CpString): String

    suspend fun setLocale(locale: String)
    suspend fun refreshLocale()
}
