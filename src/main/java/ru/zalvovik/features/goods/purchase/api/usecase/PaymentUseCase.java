/*
 * Coroutine-style payment call taking sum, email and good id, and delivering a String wrapped in
 * kotlin.Result.
 */
package ru.zalvovik.features.goods.purchase.api.usecase;

import java.math.BigDecimal;

import kotlin.coroutines.Continuation;

public interface PaymentUseCase {
    Object pay(BigDecimal sumInCents, String email, String goodId, Continuation<? super kotlin.Result<String>> continuation);
}
