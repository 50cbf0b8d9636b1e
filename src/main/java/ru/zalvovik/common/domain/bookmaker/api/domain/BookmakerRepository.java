/*
 * Declares a suspending read of the Bookmaker list, wrapped in a Kotlin Result.
 */
package ru.zalvovik.common.domain.bookmaker.api.domain;

import java.util.List;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import ru.zalvovik.common.domain.bookmaker.api.domain.model.Bookmaker;


public interface BookmakerRepository {

    Object getBookmakers(Continuation<? super Result<? extends List<Bookmaker>>> continuation);

}
