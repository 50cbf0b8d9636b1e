/*
 * Declares a suspending fetch of a description for an amount and description type, with email,
 * subject id, URL flag and channel.
 */
package ru.zalvovik.common.amount.description.api;

import kotlin.coroutines.Continuation;

import ru.zalvovik.model.common.Amount;

public interface AmountDescriptionSource {

  Object fetchAmountDescription(
      Amount amount,
      AmountDescriptionType descType,
      String email,
      String subjectId,
      boolean includeUrls,
      String channel,
      Continuation continuation
  );
}
