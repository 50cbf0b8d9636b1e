/*
 * Provides the process-wide WorkManager from WorkManager.getInstance. It also provides a
 * WorkDelegate that receives the manager only as a Dagger Lazy, so the manager is not obtained
 * until the delegate resolves.
 */
package ru.zalvovik.newwallet.di.core.work;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.Lazy;

import ru.zalvovik.core.delegate.DelegateResolver;

public final class WorkModule {

    public static final WorkModule INSTANCE = new WorkModule();

    public final WorkManager createWorkManager(Context context) {
        return WorkManager.getInstance(context);
    }

    public final DelegateResolver createWorkDelegate(Lazy workManager) {
        return new WorkDelegate(workManager);
    }
}
