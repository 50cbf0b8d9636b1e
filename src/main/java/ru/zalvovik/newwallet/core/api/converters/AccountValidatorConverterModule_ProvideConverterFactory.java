/*
 * Static provider that asks the given module instance for its pair and passes the result through
 * Dagger's Preconditions.checkNotNullFromProvides, which throws if the method returned null. The
 * instance argument must be non-null, or the call fails with a NullPointerException.
 */
package ru.zalvovik.newwallet.core.api.converters;

import ru.zalvovik.newwallet.data.api.conv.AccountValidatorConverter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

import ru.zalvovik.newwallet.domain.model.AccountValidator;

public abstract class AccountValidatorConverterModule_ProvideConverterFactory extends Object implements Factory<Pair<Class<AccountValidator>, AccountValidatorConverter>> {

    @NotNull
    public static Pair<Class<AccountValidator>, AccountValidatorConverter> provideConverter(
            final AccountValidatorConverterModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideConverter());
    }
}
