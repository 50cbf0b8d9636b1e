/*
 * Declares the amount description use case as a suspending invoke, plus a static helper that
 * applies Kotlin-style default arguments by bit mask before delegating to invoke.
 */
package ru.zalvovik.common.amount.description.api;

import kotlin.coroutines.Continuation;

import ru.zalvovik.model.common.Amount;

public interface AmountDescriptionUseCase {

  // Calls invoke, replacing the arguments whose bits are set in the mask by their defaults.
  static Object invokeWithDefaults(AmountDescriptionUseCase useCase, AmountDescriptionType type, String email,
      Amount amount, String subjectId, boolean includeUrls, String channel, Continuation continuation, int mask,
      Object superCall) {
    // A non-null superCall means a super call with defaults, which this helper rejects.
    if (superCall != null) {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke-bMdYcbs");
    }
    // Bits 1 and 2 are never checked, so type and email always pass through as given; e.g. mask
    // 0x24 (4 | 0x20) sends amount and channel as null but keeps subjectId and includeUrls.
    return useCase.invoke(type, email, (mask & 4) != 0 ? null : amount, (mask & 8) != 0 ? null : subjectId,
        (mask & 0x10) != 0 ? false : includeUrls, (mask & 0x20) != 0 ? null : channel, continuation);
  }

  Object invoke(AmountDescriptionType type, String email, Amount amount, String subjectId, boolean includeUrls,
      String channel, Continuation continuation);

}
