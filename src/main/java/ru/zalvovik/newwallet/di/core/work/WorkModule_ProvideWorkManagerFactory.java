/*
 * Returns WorkManager.getInstance(context) via the shared WorkModule.INSTANCE, with
 * checkNotNullFromProvides turning a null result into a NullPointerException.
 */
package ru.zalvovik.newwallet.di.core.work;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class WorkModule_ProvideWorkManagerFactory implements Factory {

  public static WorkManager provideWorkManager(Context context) {
    return Preconditions.checkNotNullFromProvides(WorkModule.INSTANCE.createWorkManager(context));
  }
}
