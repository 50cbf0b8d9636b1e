/*
 * Declares the domain contract for starting a pocket on a channel.
 */
package ru.zalvovik.mobile.core.unibalance.domain

internal interface UniBalanceRepository {

    suspend fun startPocket(channel: String)
}
