/*
 * Declares a suspending use case whose result is a Kotlin Result wrapping a FrequentPayment list.
 */
package ru.zalvovik.common.domain.bookmaker.api.domain.usecase;

import java.util.List;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import ru.zalvovik.common.domain.bookmaker.api.domain.model.FrequentPayment;


public interface GetBookmakerOptionsUseCase {
    Object invoke(Continuation<? super Result<? extends List<FrequentPayment>>> continuation);
}
