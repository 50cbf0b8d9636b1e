/*
 * Runs as a background job that registers this device's push token for one provider. It reads the
 * provider name and an optional token from input data written by createInputData. When no usable
 * token is supplied, it asks the matching PushSender for one. It then passes the pair to the
 * domain repository, whose result becomes the job's result. A run without a loaded session ends as
 * a success without doing anything.
 */
package ru.zalvovik.push.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import ru.zalvovik.common.session.SessionStore
import ru.zalvovik.data.model.PushProvider
import ru.zalvovik.data.model.PushProviderUtils
import ru.zalvovik.data.storage.push.model.PushToken
import ru.zalvovik.push.PushSender
import ru.zalvovik.push.domain.PushDomainRepository

internal class RegisterPushWorker(
    context: Context,
    private val workerParameters: WorkerParameters,
    private val pushInteractor: PushDomainRepository,
    private val authorizationProvider: SessionStore,
    private val tokenProviders: Map<PushProvider, @JvmSuppressWildcards PushSender>,
) : CoroutineWorker(
    context,
    workerParameters
) {

    override suspend fun doWork(): Result {
        if (!authorizationProvider.loadSession()) {
            return Result.success()
        }

        // A missing "services" value, or a null from parseProvider, fails the job at once.
        val pushTokenProvider: PushProvider =
            workerParameters.inputData.getString("services")?.let {
                PushProviderUtils.parseProvider(it)
            } ?: return Result.failure()

        // A token passed in the input data is used as is; otherwise it is requested from the provider's sender
        val inputToken = workerParameters.inputData.getString("push_token")
        // A blank input token such as "  " is treated like a missing one and falls through to the
        // sender.
        val pushToken = if (inputToken != null && !inputToken.isBlank()) {
            inputToken
        } else {
            val sender =
                tokenProviders[pushTokenProvider] ?: return Result.failure()
            // A failed token request becomes null, which the check below turns into a failure.
            sender.getToken().getOrNull()
        }
        if (pushToken == null || pushToken.isBlank()) {
            return Result.failure()
        }

        val pushRegistrationSubmitted = pushInteractor.registerToken(PushToken(pushToken, pushTokenProvider))

        return pushRegistrationSubmitted
    }

    internal companion object {

        /**
         * The provider is stored by its enum name, which doWork parses back, and a null token
         * makes doWork ask the sender instead.
         */
        fun createInputData(
            pushTokenProvider: PushProvider,
            pushToken: String?
        ): Data = workDataOf(
            "services" to pushTokenProvider.name,
            "push_token" to pushToken
        )
    }
}
