package ru.zalvovik.newwallet.core.api.converters;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

import ru.zalvovik.newwallet.domain.model.api.Status;

/**
 * Calls through the module. A null pair makes checkNotNullFromProvides throw, so callers always
 * get a value.
 */
public abstract class ProbeStateConverterModule_ProvideConverterFactory extends Object implements Factory<Pair<Class<Status>, ProbeStateConverter>> {

    @NotNull
    public static Pair<Class<Status>, ProbeStateConverter> provideConverter(
            final ProbeStateConverterModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideConverter());
    }
}
