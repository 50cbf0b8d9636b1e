/*
 * Serializable update-check record; lastCheckDate stays null until a value is stored.
 */
package ru.zalvovik.data.storage.updateinfo.model

import kotlinx.serialization.Serializable

@Serializable
data class InAppUpdateInfo(
  val lastCheckDate: String? = null
)
