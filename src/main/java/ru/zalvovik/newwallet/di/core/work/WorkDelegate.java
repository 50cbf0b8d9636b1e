/*
 * resolve pulls the lazily held WorkManager once and discards the instance, then returns Unit
 * directly, so the call completes without suspending.
 */
package ru.zalvovik.newwallet.di.core.work;

import dagger.Lazy;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import ru.zalvovik.core.delegate.DelegateResolver;

public final class WorkDelegate implements DelegateResolver {
    public final Lazy workManager;

    public WorkDelegate(Lazy workManager) {
        this.workManager = workManager;
    }

    @Override
    public Object resolve(Continuation continuation) {
        // Forces the lazily provided instance to be created.
        workManager.get();
        return Unit.INSTANCE;
    }
}
