@file:JvmName("RemoteStringsKt")

package ru.zalvovik.core.ui.compose.provider.strings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * The resolved string is remembered for the composition: it is computed only on first
 * composition, so later changes to key, args or the dictionary do not refresh the text.
 */
@Composable
fun remoteString(key: String, args: Map<String, Any?> = emptyMap()): String {
    val dictionaryManager = localDictionaryManager.current
    return remember { dictionaryManager.getString(key, args) }
}
