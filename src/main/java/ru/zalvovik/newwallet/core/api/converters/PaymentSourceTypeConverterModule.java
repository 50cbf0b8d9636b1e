/*
 * Supplies a pair that keys a PaymentSourceTypeConverter by the AccountType class. A shared static
 * instance of the module is created at class load, so callers can use it without building a
 * module.
 */
package ru.zalvovik.newwallet.core.api.converters;

import ru.zalvovik.newwallet.data.api.conv.PaymentSourceTypeConverter;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.jetbrains.annotations.NotNull;

import ru.zalvovik.newwallet.domain.model.AccountType;

public final class PaymentSourceTypeConverterModule extends Object {
  @NotNull
  public static final PaymentSourceTypeConverterModule instance = new PaymentSourceTypeConverterModule();

  @NotNull
  public final Pair<Class<AccountType>, PaymentSourceTypeConverter> provideConverter() {
    return TuplesKt.to(AccountType.class, new PaymentSourceTypeConverter());
  }
}
