/*
 * Sends an SMS to a recipient and takes a scope-bound string callback.
 */
package ru.zalvovik.features.otp.common.api.domain

import kotlinx.coroutines.CoroutineScope

interface OtpSmsSender {

    fun sendSmsTo(recipient: String)

    fun launchInScope(scope: CoroutineScope, block: (String) -> Unit)

}
