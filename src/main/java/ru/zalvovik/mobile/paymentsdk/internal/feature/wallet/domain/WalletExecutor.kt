/*
 * Builds the executor for the wallet store by handing the dispatchers, intent delegates, action
 * delegates and logger straight to SuspendDelegationExecutor. The class adds no behaviour of its
 * own. Handling of intents and actions lives entirely in the injected delegate sets, so changing
 * wallet logic means adding or editing delegates rather than this class.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.wallet.domain

import com.dravotra.mvi.ActionExecutorDelegate
import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor
import com.dravotra.mvi.common.DispatchersProvider
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.Logger
import ru.zalvovik.mobile.paymentsdk.internal.feature.wallet.domain.WalletStore.Action
import ru.zalvovik.mobile.paymentsdk.internal.feature.wallet.domain.WalletStore.Intent
import ru.zalvovik.mobile.paymentsdk.internal.feature.wallet.domain.WalletStore.Label
import ru.zalvovik.mobile.paymentsdk.internal.feature.wallet.domain.WalletStore.State
import ru.zalvovik.mobile.paymentsdk.internal.feature.wallet.domain.WalletStoreFactory.Result

/**
 * WalletStoreFactory creates one per store through its executorFactory lambda. That way each store
 * gets a fresh executor over the same shared delegate sets.
 */
internal class WalletExecutor(
    provider: DispatchersProvider,
    intentDelegates: Set<IntentExecutorDelegate<Intent, State, Result, Label>>,
    actionDelegates: Set<ActionExecutorDelegate<Action, State, Result, Label>>,
    logger: Logger,
) : SuspendDelegationExecutor<Intent, Action, State, Result, Label>(
    dispatchers = provider,
    intentDelegates = intentDelegates,
    actionDelegates = actionDelegates,
    logger = logger,
)
