/*
 * Runs one online payment and turns its outcome into actions for the config provider: a loading
 * event first, then a result or an error state. An empty order URI ends the run with an
 * unknown-error result before the repository is called. On failure, the branch depends first on
 * whether the request pays in bonuses and then on the error kind. Network, timeout and other
 * failures carry retry objects built from the same context, request and dispatcher.
 */
package spay.payment

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.ErrorEntity

internal class PayOnlineLambda(
    private val paymentContext: PaymentContext, private val request: PayOnlineRequest, private val dispatcher: CoroutineDispatcher
)
{
    suspend operator fun invoke() {
        (paymentContext.configProvider as ConfigProviderImpl).handleAction(LoadingEvent(VoidEvent()))

        // Example: a currentOrderUri of "" sends ResultEvent(ErrorResult(ErrorEntity.Unknown)),
        // and payOnline is never called.
        if ((paymentContext.stateHolder as PaymentStrategyHolder).currentOrderUri.isEmpty()) {
            (paymentContext.configProvider as ConfigProviderImpl).handleAction(ResultEvent(ErrorResult(ErrorEntity.Unknown)))
            return
        }

        // The repository call suspends here. Success carries no payload and always ends in
        // PaymentSucceeded.
        when (val result = (paymentContext.repository as PayRepository).payOnline(request.body)) {
            is ContentResponse.Failure -> {
                val error = result.error
                // A null paymentInBonuses counts as false and takes the ordinary branch below.
                if (request.body.paymentInBonuses == true) {
                    when (error) {
                        // Bonus payments get BonusesNetworkRetry, while the ordinary path uses
                        // NetworkRetry for the same error.
                        ErrorEntity.NoInternet -> {
                            (paymentContext.configProvider as ConfigProviderImpl).handleAction(
                                ErrorState(NoInternetError(BonusesNetworkRetry(paymentContext, request, dispatcher))),
                            )
                        }

                        is ErrorEntity.UnknownApiResult -> {
                            (paymentContext.configProvider as ConfigProviderImpl).handleAction(
                                withContext(dispatcher, TimeoutRetry(paymentContext, request, dispatcher)),
                            )
                        }

                        // As with UnknownApiResult, TimeoutRetry runs on the given dispatcher, and
                        // whatever it returns is the action passed on.
                        ErrorEntity.TimeOut -> {
                            (paymentContext.configProvider as ConfigProviderImpl).handleAction(
                                withContext(dispatcher, TimeoutRetry(paymentContext, request, dispatcher)),
                            )
                        }

                        else -> {
                            (paymentContext.configProvider as ConfigProviderImpl).handleAction(
                                ErrorState(FailedRetry(result.error, PaymentRetry(paymentContext, request, dispatcher))),
                            )
                        }
                    }
                } else {
                    // These checks run in order and the first matching kind wins. Any error kind
                    // not matched ends in the generic system error state.
                    if (error is ErrorEntity.PayBnplPartsFail) {
                        (paymentContext.configProvider as ConfigProviderImpl).handleAction(ErrorState(PartsPaymentFailed))
                    } else if (error is ErrorEntity.ApiError) {
                        (paymentContext.configProvider as ConfigProviderImpl).handleAction(ErrorState(ApiErrorState(result.error)))
                    } else if (error is ErrorEntity.BadRequest) {
                        // The bad request's fraud-monitoring result is mapped to an action, and
                        // the four decision outcomes are forwarded unchanged as a
                        // FraudMonResultEvent.
                        when (val action = paymentContext.fraudMonMapper.map((result.error as ErrorEntity.BadRequest).fraudMonCheckResult)) {
                            is FraudMonDeny, is FraudMonReview, is FraudMonChallenge, is FraudMonAllow -> {
                                (paymentContext.configProvider as ConfigProviderImpl).handleAction(FraudMonResultEvent(action))
                            }

                            // A mapper error reports the same fixed system error message as the
                            // final else branch.
                            FraudMonError -> {
                                (paymentContext.configProvider as ConfigProviderImpl).handleAction(
                                    ErrorState(
                                        ExceptionEvent("Системная или внутренняя ошибка"),
                                    ),
                                )
                            }
                        }
                    } else if (error == ErrorEntity.NoInternet) {
                        (paymentContext.configProvider as ConfigProviderImpl).handleAction(
                            ErrorState(NoInternetError(NetworkRetry(paymentContext, request, dispatcher))),
                        )
                    } else if (error is ErrorEntity.UnknownApiResult) {
                        (paymentContext.configProvider as ConfigProviderImpl).handleAction(
                            withContext(dispatcher, TimeoutRetry(paymentContext, request, dispatcher)),
                        )
                    } else if (error == ErrorEntity.TimeOut) {
                        (paymentContext.configProvider as ConfigProviderImpl).handleAction(
                            withContext(dispatcher, TimeoutRetry(paymentContext, request, dispatcher)),
                        )
                    } else {
                        (paymentContext.configProvider as ConfigProviderImpl).handleAction(ErrorState(ExceptionEvent("Системная или внутренняя ошибка")))
                    }
                }
            }

            is ContentResponse.Success -> {
                (paymentContext.configProvider as ConfigProviderImpl).handleAction(ResultEvent(PaymentSucceeded))
            }
        }
    }
}
