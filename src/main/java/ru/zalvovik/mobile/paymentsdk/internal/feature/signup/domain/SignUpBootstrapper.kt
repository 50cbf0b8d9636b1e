/*
 * Starts the sign-up store. init keeps the action consumer and collects SignUpErrorsSubject in the
 * lifecycle scope, forwarding each violation list as a ShowConstraintViolations action. invoke
 * sends Action.Init through the stored consumer, and dispose cancels the collection.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.signup.domain

import com.dravotra.mvi.common.DispatchersProvider
import com.arkivanov.mvikotlin.core.store.Bootstrapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.zalvovik.mobile.paymentsdk.internal.feature.lifecycle.ZalvovikLifecycleScope
import ru.zalvovik.mobile.paymentsdk.internal.feature.signup.domain.SignUpStoreFactory.Action

@Suppress("EXPERIMENTAL_API_USAGE")
internal class SignUpBootstrapper(
    private val zalvovikLifecycleScope: ZalvovikLifecycleScope,
    private val signUpErrorsSubject: SignUpErrorsSubject,
    private val dispatchersProvider: DispatchersProvider,
) : Bootstrapper<Action> {

    @Volatile
    private var actionConsumer: ((Action) -> Unit)? = null

    private var observeErrorsJob: Job? = null

    override fun dispose() {
        observeErrorsJob?.cancel()
    }

    override fun init(actionConsumer: (Action) -> Unit) {
        this.actionConsumer = actionConsumer

        // Cancels any earlier collector, so repeated init calls do not forward each error list
        // twice.
        observeErrorsJob?.cancel()

        // flowOn moves the upstream emissions and the onEach forwarding onto the main dispatcher.
        observeErrorsJob = signUpErrorsSubject.observeSignUpErrors()
            .onEach { constraintViolations ->
                actionConsumer.invoke(Action.ShowConstraintViolations(constraintViolations))
            }
            .flowOn(dispatchersProvider.main)
            .launchIn(zalvovikLifecycleScope)
    }

    override fun invoke() {
        // Before init, the consumer is null, so this call does nothing.
        this.actionConsumer?.invoke(Action.Init)
    }
}
