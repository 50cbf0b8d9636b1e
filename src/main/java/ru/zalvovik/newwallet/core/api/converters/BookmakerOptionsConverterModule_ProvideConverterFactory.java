/*
 * Static provider that calls provideConverter on the given BookmakerOptionsConverterModule and
 * passes the pair through Dagger's checkNotNullFromProvides, which throws on a null result. A null
 * module fails with a NullPointerException before that check.
 */
package ru.zalvovik.newwallet.core.api.converters;

import ru.zalvovik.newwallet.data.api.conv.BookmakerOptionsConverter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

import ru.zalvovik.newwallet.domain.model.api.PaymentPermission;

public abstract class BookmakerOptionsConverterModule_ProvideConverterFactory extends Object implements Factory<Pair<Class<PaymentPermission>, BookmakerOptionsConverter>> {

    @NotNull
    public static Pair<Class<PaymentPermission>, BookmakerOptionsConverter> provideConverter(
            final BookmakerOptionsConverterModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideConverter());
    }
}
