/*
 * Declares a settings contract made of a flow of Unit signals and a reset call.
 */
package ru.zalvovik.features.sbpsettings.api

import kotlinx.coroutines.flow.Flow

interface SbpSettingsStore {
    fun observeSettings(): Flow<Unit>

    fun reset()
}
