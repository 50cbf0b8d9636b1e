/*
 * Static provider that asks PartnerCashbackModule for the PartnerCashbackLoader, which is the
 * passed SweetcardOptionsRepository itself. The result goes through Dagger's
 * checkNotNullFromProvides, so a null result throws instead of being injected.
 */
package ru.zalvovik.features.partnercashback.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.features.partnercashback.api.PartnerCashbackLoader;
import ru.zalvovik.features.partnercashback.impl.SweetcardOptionsRepository;

public abstract class CashbackApiFactory implements Factory {
  public static PartnerCashbackLoader provideCashbackApi(SweetcardOptionsRepository repository) {
    return Preconditions.checkNotNullFromProvides(PartnerCashbackModule.INSTANCE.provideCashbackApi(repository));
  }
}
