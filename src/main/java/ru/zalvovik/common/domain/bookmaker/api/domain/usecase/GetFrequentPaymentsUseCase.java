/*
 * Declares a suspending use case whose result is a Kotlin Result wrapping a Bookmaker list.
 */
package ru.zalvovik.common.domain.bookmaker.api.domain.usecase;

import java.util.List;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import ru.zalvovik.common.domain.bookmaker.api.domain.model.Bookmaker;


public interface GetFrequentPaymentsUseCase {

  Object invoke(Continuation<? super Result<? extends List<Bookmaker>>> continuation);

}
