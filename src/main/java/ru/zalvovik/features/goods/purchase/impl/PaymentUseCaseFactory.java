/*
 * Static provider exposing GoodPaymentIdUseCaseImpl as PaymentUseCase through
 * PurchaseModule.INSTANCE; checkNotNullFromProvides throws rather than handing a null result to
 * the graph.
 */
package ru.zalvovik.features.goods.purchase.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.features.goods.purchase.api.usecase.PaymentUseCase;
import ru.zalvovik.features.goods.purchase.impl.domain.GoodPaymentIdUseCaseImpl;

public abstract class PaymentUseCaseFactory implements Factory {

    public static PaymentUseCase providePaymentUseCase(GoodPaymentIdUseCaseImpl paymentSUseCase) {
        return Preconditions.checkNotNullFromProvides(PurchaseModule.INSTANCE.providePaymentUseCase(paymentSUseCase));
    }
}
