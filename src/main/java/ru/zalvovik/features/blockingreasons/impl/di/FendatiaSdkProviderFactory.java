package ru.zalvovik.features.blockingreasons.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.zalvovik.features.blockingreasons.api.fendatia.FendatiaSdkFactory;
import ru.zalvovik.features.blockingreasons.impl.presentation.CyberittySdkFactotyImpl;

public abstract class FendatiaSdkProviderFactory implements Factory {
  /**
   * Exposes CyberittySdkFactotyImpl as FendatiaSdkFactory through bindFendatiaPresenter.
   */
  public static FendatiaSdkFactory provideFendatiaSdk(CyberittySdkFactotyImpl sdkFactory) {
    return Preconditions.checkNotNullFromProvides(BlockingReasonsModule.INSTANCE.bindFendatiaPresenter(sdkFactory));
  }
}
