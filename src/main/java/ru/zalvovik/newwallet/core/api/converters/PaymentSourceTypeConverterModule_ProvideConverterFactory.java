/*
 * Unlike the sibling factories, this takes no argument: it calls the module's static shared
 * instance and passes the returned pair through checkNotNullFromProvides, which throws if it is
 * null.
 */
package ru.zalvovik.newwallet.core.api.converters;

import ru.zalvovik.newwallet.data.api.conv.PaymentSourceTypeConverter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

import ru.zalvovik.newwallet.domain.model.AccountType;

public abstract class PaymentSourceTypeConverterModule_ProvideConverterFactory extends Object implements Factory<Pair<Class<AccountType>, PaymentSourceTypeConverter>> {

    @NotNull
    public static Pair<Class<AccountType>, PaymentSourceTypeConverter> provideConverter() {
        return Preconditions.checkNotNullFromProvides(PaymentSourceTypeConverterModule.instance.provideConverter());
    }
}
