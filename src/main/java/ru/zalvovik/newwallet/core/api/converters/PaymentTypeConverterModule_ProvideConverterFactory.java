/*
 * Static provider that calls provideConverter on the given PaymentTypeConverterModule and passes
 * the pair through Dagger's checkNotNullFromProvides, which throws on a null result. The module
 * argument must not be null.
 */
package ru.zalvovik.newwallet.core.api.converters;

import ru.zalvovik.newwallet.data.api.conv.PaymentTypeConverter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

import ru.zalvovik.newwallet.domain.model.PaymentType;

public abstract class PaymentTypeConverterModule_ProvideConverterFactory extends Object implements Factory<Pair<Class<PaymentType>, PaymentTypeConverter>> {

    @NotNull
    public static Pair<Class<PaymentType>, PaymentTypeConverter> provideConverter(
            final PaymentTypeConverterModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideConverter());
    }
}
