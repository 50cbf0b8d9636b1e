/*
 * Static provider that asks the given ProbeStateConverterModule for its IdentificationStatus pair
 * and passes it through Dagger's checkNotNullFromProvides, which throws on null. A null module
 * fails on the call itself.
 */
package ru.zalvovik.newwallet.core.api.converters;

import ru.zalvovik.newwallet.data.api.conv.ProbeStateConverter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

import ru.zalvovik.newwallet.domain.model.api.IdentificationStatus;

public abstract class ProbeStateConverterModule_ProvideConverterFactory extends Object implements Factory<Pair<Class<IdentificationStatus>, ProbeStateConverter>> {

    @NotNull
    public static Pair<Class<IdentificationStatus>, ProbeStateConverter> provideConverter(
            final ProbeStateConverterModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideConverter());
    }
}
