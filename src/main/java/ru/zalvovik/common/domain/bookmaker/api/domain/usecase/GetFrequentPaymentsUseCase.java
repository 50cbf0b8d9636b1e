package ru.zalvovik.common.domain.bookmaker.api.domain.usecase;

import kotlin.coroutines.Continuation;

public interface GetFrequentPaymentsUseCase {

  /**
   * Bound to FallbackStatusUseCaseImpl in BookmakerModule; suspend call returning result or
   * marker.
   */
  Object invoke(Continuation continuation);

}
