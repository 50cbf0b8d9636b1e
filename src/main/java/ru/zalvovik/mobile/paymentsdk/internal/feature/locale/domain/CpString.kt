/*
 * Holds a string resource id together with the format arguments applied to it.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.locale.domain

internal class CpString(
    val id: String,
    val args: List<Any>
)
