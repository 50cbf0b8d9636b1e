/*
 * Supplies a pair that keys a new DateTimeConverter by java.util.Date, built afresh on each call.
 */
package ru.zalvovik.newwallet.core.api.converters;

import java.util.Date;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.jetbrains.annotations.NotNull;

public final class DateTimeConverterModule extends Object {
  @NotNull
  public final Pair<Class<Date>, DateTimeConverter> provideConverter() {
    return TuplesKt.to(Date.class, new DateTimeConverter());
  }
}
