package spay.payment

import kotlinx.coroutines.CoroutineScope
import spay.sdk.domain.model.PayStrategy
import spay.sdk.domain.model.request.SdkAuthRequestBody

/**
 * Инициализирует запуск аутентификации, проверяет, что кейс оплаты не с привязкой
 */
fun AuthStartCoroutine(
    authManager: AuthFlowManager,
    sidResult: SidAuthResult,
    authMethod: SdkAuthRequestBody.AuthMethod
): suspend CoroutineScope.() -> Unit = {
    val strategy = (authManager
        .strategyHolder as DefaultStrategyHolder).currentStrategy
    if (strategy !is PayStrategy.PayWithBinding)
        authManager
            .startAuth(sidResult, authMethod)
}
