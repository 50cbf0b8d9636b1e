/*
 * Keeps at most one coroutine that watches the summary's expiration flow while the screen is
 * visible. Each time that flow emits, it publishes an OpenActions label with the summary. The job
 * handle lives in a field shared across calls, so a visible event cancels any earlier watcher
 * before starting a new one, and a hidden event cancels it. Because supervisorScope waits for its
 * children, a visible call stays suspended until the collection ends or is cancelled.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.CardsStore.Intent
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.CardsStore.Label
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.CardsStore.State
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.CardsStoreFactory.Result
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.CardsParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory

/**
 * Следим, чтобы открывался диалог таймера жизни текущей процедуры
 */
internal class OnScreenVisibilityChangedIntentExecutor(
    private val initParams: CardsParams,
    loggerFactory: LoggerFactory,
) : IntentExecutorDelegate<Intent, State, Result, Label> {

    /**
     * Holds the current watcher so later visibility intents can cancel it; it stays set to the
     * cancelled job after a hide.
     */
    private var timerCountdownJob: Job? = null
    /**
     * The logger tag is the class name, used for the visibility debug line below.
     */
    private val logger = loggerFactory.create("OnScreenVisibilityChangedIntentExecutor")

    override suspend fun executeIntent(
        intent: Intent,
        executor: SuspendDelegationExecutor<in Intent, *, State, Result, Label>,
    ) = supervisorScope {
        when (intent) {
            is Intent.OnScreenVisibilityChanged -> {
                logger.d { "screenVisibilityChanged: ${intent.isVisible}" }
                if (intent.isVisible) {
                    // Cancelling first means repeated visible events leave one collector, not two
                    // that would each publish OpenActions on expiration.
                    timerCountdownJob?.cancel()
                    timerCountdownJob = launch {
                        initParams.summary
                            .observeExpiration()
                            .onEach {
                                // The emitted value is ignored; every emission publishes a fresh
                                // OpenActions with the summary and a null second argument.
                                executor publish Label.OpenActions(initParams.summary, null)
                            }
                            .collect()
                    }
                } else {
                    // Hiding cancels the watcher, so no OpenActions label is published while the
                    // screen is not visible; cancelling an already finished job changes nothing.
                    timerCountdownJob?.cancel()
                }
            }
            else -> {}
        }
    }
}
