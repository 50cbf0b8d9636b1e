/*
 * Supplies a pair that keys a PaymentTypeConverter by the PaymentType class, creating a new
 * converter each time it is called.
 */
package ru.zalvovik.newwallet.core.api.converters;

import ru.zalvovik.newwallet.data.api.conv.PaymentTypeConverter;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.jetbrains.annotations.NotNull;

import ru.zalvovik.newwallet.domain.model.PaymentType;

public final class PaymentTypeConverterModule extends Object {
  @NotNull
  public final Pair<Class<PaymentType>, PaymentTypeConverter> provideConverter() {
    return TuplesKt.to(PaymentType.class, new PaymentTypeConverter());
  }
}
