package ru.zalvovik.common.domain.bookmaker.api.data;

import kotlin.coroutines.Continuation;

public interface BookmakerDataSource {

  /**
   * Each method is a Kotlin suspend call returning its result or the suspension marker.
   */
  Object loadBookmakerOptions(Continuation continuation);

  Object loadBookmakers(Continuation continuation);

  Object loadFrequentPayments(Continuation continuation);
}
