/*
 * Builds the delegate through the shared WorkModule.INSTANCE, passing the Lazy through untouched,
 * and throws NullPointerException on a null result.
 */
package ru.zalvovik.newwallet.di.core.work;

import dagger.Lazy;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.core.delegate.DelegateResolver;

public abstract class WorkModule_ProvideWorkDelegateFactory implements Factory {

  public static DelegateResolver provideWorkDelegate(Lazy workManager) {
    return Preconditions.checkNotNullFromProvides(WorkModule.INSTANCE.createWorkDelegate(workManager));
  }
}
