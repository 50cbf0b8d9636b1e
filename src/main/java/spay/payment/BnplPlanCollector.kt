/*
 * Launches background collection of a BNPL plan or bonuses result paired with repository state.
 * invoke picks at most one source flow, zips it with repositoryFlow, and launches the result
 * through SessionResultFlow in the caller's scope on the given dispatcher, running
 * SessionResultAction for each value.
 */
package spay.payment

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.zip
import spay.sdk.domain.model.PayStrategy

internal class BnplPlanCollector(
    private val request: BnplPlanRequest,
    private val sessionEmitter: SessionEmitter,
    private val repositoryFlow: Flow<Any>,
    private val dispatcher: CoroutineDispatcher
) {

    suspend operator fun invoke(scope: CoroutineScope): BnplPlanRequest {
        val token = request.token
        val planFlow = sessionEmitter.fetchBnplPlan(token, request.bnplPlanBody)
        val bonusesBody = request.bonusesBody
        // A bonuses flow exists only when the strategy is PayWithBonuses and the request carries a
        // bonuses body; otherwise it stays null.
        val bonusFlow = if (sessionEmitter.strategyHolder.strategy() == PayStrategy.PayWithBonuses && bonusesBody != null) {
            val repository = sessionEmitter.repository
            val params = GetSpasiboBonusesUseCaseRequestParams(token, bonusesBody)
            val ioDispatcher = Dispatchers.IO
            flow(BonusesFlowBlock(repository, params, ioDispatcher))
        } else {
            null
        }
        // The repository state is paired with the plan result, else with the bonuses result.
        val combined = when {
            // zip pairs items one-for-one and stops when either flow completes; the plan flow is
            // used whenever it exists, even if a bonuses flow does too.
            planFlow != null -> repositoryFlow.zip(planFlow, PlanZipTransform())
            bonusFlow != null -> repositoryFlow.zip(bonusFlow, BonusesZipTransform())
            else -> kotlinx.coroutines.flow.i.Y(repositoryFlow, NoPlanTransform())
        }
        // launchIn returns at once, so collection goes on in scope after invoke has returned the
        // unchanged request.
        SessionResultFlow(combined, sessionEmitter, request, dispatcher)
            .flowOn(dispatcher)
            .onEach(SessionResultAction(sessionEmitter))
            .launchIn(scope)
        return request
    }
}
