/*
 * Supplies a pair that keys a BookmakerOptionsConverter by the PaymentPermission class. A new
 * converter is created on every call, and the companion factory forwards to this method.
 */
package ru.zalvovik.newwallet.core.api.converters;

import ru.zalvovik.newwallet.data.api.conv.BookmakerOptionsConverter;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.jetbrains.annotations.NotNull;

import ru.zalvovik.newwallet.domain.model.api.PaymentPermission;

public final class BookmakerOptionsConverterModule extends Object {

    @NotNull
    public final Pair<Class<PaymentPermission>, BookmakerOptionsConverter> provideConverter() {
        return TuplesKt.to(PaymentPermission.class, new BookmakerOptionsConverter());
    }
}
