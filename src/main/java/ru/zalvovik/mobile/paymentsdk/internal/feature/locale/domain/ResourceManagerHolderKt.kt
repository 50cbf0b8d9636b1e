/*
 * Packs an id and its varargs into a CpString and resolves it through the held resource manager.
 */
@file:JvmName("ResourceManagerHolderKt")

package ru.zalvovik.mobile.paymentsdk.internal.feature.locale.domain

internal fun getString(id: String, vararg params: Any): String {
    return ResourceManagerHolder.resourceManager.getString(CpString(id, params.toList()))
}
