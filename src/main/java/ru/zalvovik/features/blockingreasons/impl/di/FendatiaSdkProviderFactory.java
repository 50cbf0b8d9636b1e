/*
 * Binds the presentation-layer FendatiaSdkFactory to the api interface that has the same simple
 * name; the parameter is fully qualified because the imported name already refers to the api type.
 */
package ru.zalvovik.features.blockingreasons.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.zalvovik.features.blockingreasons.api.fendatia.FendatiaSdkFactory;

public abstract class FendatiaSdkProviderFactory implements Factory {
  /**
   * Exposes CyberittySdkFactotyImpl as FendatiaSdkFactory through bindFendatiaPresenter.
   */
  public static FendatiaSdkFactory provideFendatiaSdk(ru.zalvovik.features.blockingreasons.impl.presentation.FendatiaSdkFactory sdkFactory) {
    return Preconditions.checkNotNullFromProvides(BlockingReasonsModule.INSTANCE.bindFendatiaPresenter(sdkFactory));
  }
}
