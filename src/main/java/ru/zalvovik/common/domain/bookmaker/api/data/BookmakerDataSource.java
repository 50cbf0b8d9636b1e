/*
 * Declares three suspending loads: loadBookmakerOptions wraps a Bookmaker list in a Kotlin Result,
 * loadBookmakers wraps a FrequentPayment list in a Result, and loadFrequentPayments returns a bare
 * Bookmaker list.
 */
package ru.zalvovik.common.domain.bookmaker.api.data;

import java.util.List;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import ru.zalvovik.common.domain.bookmaker.api.domain.model.Bookmaker;
import ru.zalvovik.common.domain.bookmaker.api.domain.model.FrequentPayment;


public interface BookmakerDataSource {

  Object loadBookmakerOptions(Continuation<? super Result<? extends List<Bookmaker>>> continuation);

  Object loadBookmakers(Continuation<? super Result<? extends List<FrequentPayment>>> continuation);

  Object loadFrequentPayments(Continuation<? super List<Bookmaker>> continuation);
}
