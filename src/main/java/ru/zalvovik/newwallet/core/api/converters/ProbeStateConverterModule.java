/*
 * Supplies a pair that keys a ProbeStateConverter by the IdentificationStatus class. Each call
 * creates a new converter, and the companion factory forwards to this method.
 */
package ru.zalvovik.newwallet.core.api.converters;

import ru.zalvovik.newwallet.data.api.conv.ProbeStateConverter;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.jetbrains.annotations.NotNull;

import ru.zalvovik.newwallet.domain.model.api.IdentificationStatus;

public final class ProbeStateConverterModule extends Object {
  @NotNull
  public final Pair<Class<IdentificationStatus>, ProbeStateConverter> provideConverter() {
    return TuplesKt.to(IdentificationStatus.class, new ProbeStateConverter());
  }
}
