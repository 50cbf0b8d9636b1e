/*
 * Fetches the current Firebase Cloud Messaging token, wrapping any failure or cancellation in a
 * failed Result.
 */
package ru.zalvovik.push.google.data

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await
import ru.zalvovik.push.PushSender

class FirebaseTokenFetcher : PushSender {

    override suspend fun getToken(): Result<String> = runCatching {
        FirebaseMessaging.getInstance().token.await()
    }
}
