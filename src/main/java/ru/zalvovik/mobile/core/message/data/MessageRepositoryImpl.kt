/*
 * Posts a confirmation message request for a single payment and returns the server's decoded
 * response. The payment id is fixed when the repository is created.
 */
package ru.zalvovik.mobile.core.message.data

import ru.zalvovik.mobile.core.httpclient.ZalvovikHttpClient
import ru.zalvovik.mobile.core.message.domain.MessageRepository
import ru.zalvovik.mobile.core.message.domain.SendMessageResponse

internal class MessageRepositoryImpl(
    private val paymentId: String,
    private val zalvovikHttpClient: ZalvovikHttpClient,
) : MessageRepository {

    override suspend fun sendMessage(sendMessageRequest: SendMessageRequest): SendMessageResponse {
        // The response type is inferred from the return type. The path embeds paymentId unchanged,
        // so every call targets the same payment.
        return zalvovikHttpClient.post(
            path = "/payment/$paymentId/confirmation/sendMessage",
            body = sendMessageRequest,
        )
    }
}
