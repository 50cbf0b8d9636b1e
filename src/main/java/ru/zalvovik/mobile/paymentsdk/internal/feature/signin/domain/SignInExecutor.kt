/*
 * Sets up the sign-in store's executor, which holds no intent logic itself: intents are handled by
 * the injected delegates, and the shared dispatchers and logger are passed to
 * SuspendDelegationExecutor.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor
import com.dravotra.mvi.common.DispatchersProvider
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.Logger
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain.SignInStore.Intent
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain.SignInStore.Label
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain.SignInStore.State
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain.SignInStoreFactory.Result

/**
 * To add or remove a sign-in intent handler, change the delegate set passed in, not this class.
 */
internal class SignInExecutor(
    dispatchersProvider: DispatchersProvider,
    delegates: Set<IntentExecutorDelegate<Intent, State, Result, Label>>,
    logger: Logger,
) : SuspendDelegationExecutor<Intent, Any, State, Result, Label>(
    dispatchers = dispatchersProvider,
    intentDelegates = delegates,
    logger = logger,
)
