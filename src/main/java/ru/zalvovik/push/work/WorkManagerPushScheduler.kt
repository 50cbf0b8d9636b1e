/*
 * Schedules RegisterPushWorker through WorkManager as one unique job named register_push, which
 * runs only while a network is connected. Each schedule call builds a fresh request carrying the
 * provider and token. That request replaces any pending or running registration under the same
 * name.
 */
package ru.zalvovik.push.work

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import ru.zalvovik.data.model.PushProvider
import java.util.concurrent.TimeUnit

internal class WorkManagerPushScheduler(
    workManagerProvider: dagger.Lazy<WorkManager>
) : PushScheduler {

    /**
     * WorkManager is taken from the lazy provider on first use, not when the scheduler is built.
     */
    private val workManager: WorkManager by lazy {
        workManagerProvider.get()
    }

    override fun schedule(pushTokenProvider: PushProvider, token: String?) {
        workManager.enqueueUniqueWork(
            "register_push",
            ExistingWorkPolicy.REPLACE,
            createRequest(pushTokenProvider, token)
        )
    }

    private companion object {

        private fun createRequest(
            pushTokenProvider: PushProvider,
            pushToken: String?
        ): OneTimeWorkRequest = OneTimeWorkRequestBuilder<RegisterPushWorker>()
            .setConstraints(createConstraints())
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10_000L, TimeUnit.MILLISECONDS)
            .setInputData(RegisterPushWorker.createInputData(pushTokenProvider, pushToken))
            .build()

        private fun createConstraints(): Constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
    }
}
