/*
 * Suspending wallet contract: auth turns an AuthRequest into a String, and startWallet takes a
 * pocket code, a nullable action and an optional token.
 */
package ru.zalvovik.mobile.core.wallet.domain

import ru.zalvovik.mobile.core.wallet.data.OneClickAction

interface WalletRepository {

    suspend fun auth(authRequest: AuthRequest): String

    suspend fun startWallet(pocketCode: String, oneClickAction: OneClickAction?, authToken: String? = null)
}
