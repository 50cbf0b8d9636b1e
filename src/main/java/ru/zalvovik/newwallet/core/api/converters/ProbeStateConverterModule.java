package ru.zalvovik.newwallet.core.api.converters;

import ru.zalvovik.newwallet.data.api.conv.ProbeStateConverter;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.jetbrains.annotations.NotNull;

import ru.zalvovik.newwallet.domain.model.api.ProbeState;

public final class ProbeStateConverterModule extends Object {
  /**
   * Pairs the Status class with ProbeStateConverter. Each call creates a fresh converter.
   */
  @NotNull
  public final Pair<Class<ProbeState>, ProbeStateConverter> provideConverter() {
    return TuplesKt.to(ProbeState.class, new ProbeStateConverter());
  }
}
