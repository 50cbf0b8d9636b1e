/*
 * Supplies a pair that keys an AccountValidatorConverter by the AccountValidator class. Each call
 * builds a new converter, and the companion factory's static method calls this on a module
 * instance.
 */
package ru.zalvovik.newwallet.core.api.converters;

import ru.zalvovik.newwallet.data.api.conv.AccountValidatorConverter;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.jetbrains.annotations.NotNull;

import ru.zalvovik.newwallet.domain.model.AccountValidator;

public final class AccountValidatorConverterModule extends Object {
  @NotNull
  public final Pair<Class<AccountValidator>, AccountValidatorConverter> provideConverter() {
    return TuplesKt.to(AccountValidator.class, new AccountValidatorConverter());
  }
}
