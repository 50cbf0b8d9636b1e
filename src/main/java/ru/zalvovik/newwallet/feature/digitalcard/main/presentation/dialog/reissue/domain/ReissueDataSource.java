/*
 * Continuation-passing form of a suspending fetch: fetchReissueData returns either the Result
 * carrying ReissueData or Kotlin's coroutine suspension marker, hence the Object return type.
 */
package ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.reissue.domain;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.reissue.domain.model.ReissueData;

public interface ReissueDataSource {
    Object fetchReissueData(Continuation<? super Result<ReissueData>> continuation);
}
