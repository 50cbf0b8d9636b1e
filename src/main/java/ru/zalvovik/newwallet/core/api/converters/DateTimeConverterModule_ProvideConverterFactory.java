/*
 * Static provider that asks the given DateTimeConverterModule for its Date pair and passes it
 * through checkNotNullFromProvides, which throws on null.
 */
package ru.zalvovik.newwallet.core.api.converters;

import java.util.Date;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public abstract class DateTimeConverterModule_ProvideConverterFactory extends Object implements Factory<Pair<Class<Date>, DateTimeConverter>> {

    @NotNull
    public static Pair<Class<Date>, DateTimeConverter> provideConverter(
            final DateTimeConverterModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideConverter());
    }
}
