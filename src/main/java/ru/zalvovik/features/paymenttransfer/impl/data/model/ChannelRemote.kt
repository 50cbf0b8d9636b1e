/*
 * Serializable model of one channel: its title, name, currency code and icon, all plain strings.
 */
package ru.zalvovik.features.paymenttransfer.impl.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key channel fills channelName, and every field is required.
 */
@Serializable
internal data class ChannelRemote(
    val title: String,
    @SerialName("channel") val channelName: String,
    val currencyCode: String,
    val icon: String,
)
