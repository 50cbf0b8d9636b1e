package ru.zalvovik.newwallet.core.api.converters;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.jetbrains.annotations.NotNull;

import ru.zalvovik.newwallet.domain.model.api.Status;

public final class ProbeStateConverterModule extends Object {
  /**
   * Pairs the Status class with ProbeStateConverter. Each call creates a fresh converter.
   */
  @NotNull
  public final Pair<Class<Status>, ProbeStateConverter> provideConverter() {
    return TuplesKt.to(Status.class, new ProbeStateConverter());
  }
}
