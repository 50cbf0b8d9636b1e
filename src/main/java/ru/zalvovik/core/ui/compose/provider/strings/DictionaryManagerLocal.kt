@file:JvmName("DictionaryManagerLocalKt")

package ru.zalvovik.core.ui.compose.provider.strings

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import ru.zalvovik.lapi.api.LocalStringsApi

/**
 * The default always throws IllegalStateException, so a LocalStringsApi has to be provided above
 * any reader such as remoteString.
 */
val localDictionaryManager: ProvidableCompositionLocal<LocalStringsApi> =
    staticCompositionLocalOf { createMissingDictionaryManager() }

fun createMissingDictionaryManager(): LocalStringsApi {
    throw IllegalStateException("No DictionaryManager provided")
}
