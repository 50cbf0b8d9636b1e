/*
 * Forwards each message passed to sendSmsTo to every onMessage callback registered through
 * launchInScope, using a shared flow.
 */
package ru.zalvovik.features.otp.common.impl.domain

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.zalvovik.features.otp.common.api.domain.OtpSmsSender

class PushMessageRepositoryImpl : OtpSmsSender {

    /**
     * There is no replay, so messages sent before any collector starts are lost. One extra buffer
     * slot lets tryEmit succeed while a collector is still busy.
     */
    private val pushMessages = MutableSharedFlow<String>(extraBufferCapacity = 1)

    override fun launchInScope(
        scope: CoroutineScope,
        onMessage: (message: String) -> Unit,
    ) {
        pushMessages
            .onEach(onMessage)
            .launchIn(scope)
    }

    override fun sendSmsTo(message: String) {
        pushMessages.tryEmit(message)
    }

}
