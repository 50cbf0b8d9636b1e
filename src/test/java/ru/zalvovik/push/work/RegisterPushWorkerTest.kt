/*
 * Builds a RegisterPushWorker by hand and calls doWork directly inside runBlocking. Its
 * WorkerParameters use a single-thread executor, progress and foreground updaters that finish at
 * once, and a factory that creates no workers. The fake repository records each token passed to
 * registerToken and always answers retry. The signedIn field sets what the session fake returns.
 * The sender map has only a HUAWEI entry. Because the repository answers retry, a retry result
 * shows the repository's answer was passed through, and success or failure come from the worker
 * itself.
 */
package ru.zalvovik.push.work

import android.content.Context
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.common.util.concurrent.Futures
import io.reactivex.Single
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.zalvovik.common.session.SessionStore
import ru.zalvovik.data.model.PushProvider
import ru.zalvovik.data.storage.push.model.PushToken
import ru.zalvovik.push.PushSender
import ru.zalvovik.push.domain.PushDomainRepository

/**
 * Push token registration job: with a session the worker registers the token it was given, or asks
 * the provider's sender for one; without a session or without a token nothing is registered.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterPushWorkerTest {
    /**
     * Tokens passed to registerToken, in call order. Empty means the worker never reached
     * registration.
     */
    private val registered = mutableListOf<PushToken>()
    /**
     * What loadSession returns. A test sets it to false to model a user who is not signed in.
     */
    private var signedIn = true

    private val repository = object : PushDomainRepository {
        override fun getPushProvider() = PushProvider.GOOGLE
        override suspend fun getPushToken(): PushToken? = null
        override suspend fun storeToken(token: PushToken) = Unit
        override fun sendCallback(url: String): Single<Unit> = Single.just(Unit)
        override suspend fun registerToken(token: PushToken): ListenableWorker.Result {
            registered += token
            // Retry sets the repository's answer apart from the success and failure results the
            // worker returns on its own.
            return ListenableWorker.Result.retry()
        }
    }

    private val session = object : SessionStore {
        override suspend fun loadSession(): Boolean = signedIn
    }

    /**
     * Each call makes a new worker from the given input, with a new single-thread executor for
     * both its background work and its task executor.
     */
    private fun worker(input: Data, sender: PushSender): RegisterPushWorker {
        val executor = Executors.newSingleThreadExecutor()
        // Run attempt and generation are zero, and there are no tags or runtime extras. NoWorkers
        // is the factory these parameters carry.
        val parameters = WorkerParameters(
            UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            Dispatchers.Default, WorkManagerTaskExecutor(executor), NoWorkers,
            ProgressUpdater { _, _, _ -> Futures.immediateFuture(null) },
            ForegroundUpdater { _, _, _ -> Futures.immediateFuture(null) },
        )
        // Only HUAWEI maps to a sender, so in these tests the token lookup without a given token
        // works only for HUAWEI.
        return RegisterPushWorker(RuntimeEnvironment.getApplication(), parameters, repository, session,
            mapOf(PushProvider.HUAWEI to sender))
    }

    /**
     * A sender whose getToken returns the given Result unchanged, whether success or failure.
     */
    private fun sender(token: Result<String>) = object : PushSender {
        override suspend fun getToken() = token
    }

    @Test
    fun theGivenTokenIsRegisteredAndTheRepositoryDecidesTheResult() = runBlocking {
        // GOOGLE input that already has a token. The failing HUAWEI sender plays no part, so the
        // result depends only on registering fcm-token.
        val input = RegisterPushWorker.createInputData(PushProvider.GOOGLE, "fcm-token")

        val result = worker(input, sender(Result.failure(IllegalStateException()))).doWork()

        // Only the fake repository returns retry, so the worker passes on registerToken's result
        // as its own.
        assertEquals(ListenableWorker.Result.retry(), result)
        assertEquals(listOf(PushToken("fcm-token", PushProvider.GOOGLE)), registered)
    }

    @Test
    fun withoutATokenTheProvidersSenderIsAsked() = runBlocking {
        // A null token makes the worker ask the HUAWEI sender, and its hms-token is registered
        // tagged HUAWEI.
        val input = RegisterPushWorker.createInputData(PushProvider.HUAWEI, null)

        worker(input, sender(Result.success("hms-token"))).doWork()

        assertEquals(listOf(PushToken("hms-token", PushProvider.HUAWEI)), registered)
    }

    @Test
    fun aSenderWithoutTokenFailsTheWork() = runBlocking {
        // An empty token is handled like a missing one, so the sender is asked. Its failure ends
        // the work with failure, and nothing is registered.
        val input = RegisterPushWorker.createInputData(PushProvider.HUAWEI, "")

        val result = worker(input, sender(Result.failure(IllegalStateException("no services")))).doWork()

        assertEquals(ListenableWorker.Result.failure(), result)
        assertTrue(registered.isEmpty())
    }

    @Test
    fun withoutASessionNothingIsRegistered() = runBlocking {
        signedIn = false

        val result = worker(RegisterPushWorker.createInputData(PushProvider.GOOGLE, "fcm-token"), sender(Result.success("x"))).doWork()

        // Without a session the work ends in success, not retry or failure, and no token reaches
        // the repository.
        assertEquals(ListenableWorker.Result.success(), result)
        assertTrue(registered.isEmpty())
    }

    /**
     * Returns null for every class name, so the parameters carry a factory that never builds a
     * worker.
     */
    private object NoWorkers : WorkerFactory() {
        override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) = null
    }
}
