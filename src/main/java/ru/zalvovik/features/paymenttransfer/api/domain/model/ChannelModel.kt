package ru.zalvovik.features.paymenttransfer.api.domain.model

/**
 * One payment channel of a transfer, as ChannelMapper builds it from the server's ChannelRemote:
 * the display title, the channel code ("SBP", "WALLET", "SBP_C2C"...), the currency code, the icon
 * URL, and whether auto-refill is on for it (null when the channel has no auto-refill toggle).
 */
data class ChannelModel(
    val title: String,
    val channelName: String,
    val currencyCode: String,
    val icon: String,
    val autoRefillEnabled: Boolean? = null,
)

/** The use cases name the same model Channel. */
typealias Channel = ChannelModel
