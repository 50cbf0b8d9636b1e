/*
 * Creates a lifecycle state holder and a lifecycle scope on first access. The scope is built by
 * LifecycleProvider, which is given this module, and the logger module is stored alongside them.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.lifecycle.di;

import kotlin.Lazy;
import kotlin.LazyKt;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.lifecycle.LifecycleScope;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.lifecycle.LifecycleStateHolder;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.di.LoggerModule;

public final class LifecycleModule {
    public final LoggerModule loggerComponent;
    public final Lazy<LifecycleStateHolder> stateHolderLazy;
    public final Lazy<LifecycleScope> scopeLazy;

    public LifecycleModule(LoggerModule loggerComponent) {
        this.loggerComponent = loggerComponent;
        // Each lazy creates at most one instance, and every later read shares it.
        stateHolderLazy = LazyKt.lazy(LifecycleStateHolder::new);
        scopeLazy = LazyKt.lazy(new LifecycleProvider(this));
    }
}
