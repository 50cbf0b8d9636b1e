/*
 * Loads goods categories as a Kotlin suspend call, resuming with a Result wrapping the category
 * list.
 */
package ru.zalvovik.features.goods.list.api.domain;

import kotlin.coroutines.Continuation;

public interface GoodsLoader {
    Object load(Continuation<? super kotlin.Result<? extends java.util.List<GoodCategory>>> continuation);
}
