/*
 * Takes a Continuation in Kotlin coroutine calling form and delivers good info for an id wrapped
 * in kotlin.Result.
 */
package ru.zalvovik.features.goods.purchase.api.usecase;

import kotlin.coroutines.Continuation;

public interface GoodInfoUseCase {
    Object getGoodInfo(String goodId, Continuation<? super kotlin.Result<ru.zalvovik.features.goods.purchase.api.model.GoodInfo>> continuation);
}
