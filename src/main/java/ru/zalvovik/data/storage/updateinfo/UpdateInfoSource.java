/*
 * Single suspend call, fetchUpdateInfo, whose Continuation completes with Unit.
 */
package ru.zalvovik.data.storage.updateinfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface UpdateInfoSource {

    Object fetchUpdateInfo(Continuation<? super Unit> continuation);
}
