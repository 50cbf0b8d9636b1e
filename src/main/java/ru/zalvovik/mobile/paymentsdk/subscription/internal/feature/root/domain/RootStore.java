/*
 * Wraps an MVIKotlin store built by a RootStoreFactory's storeFactory and forwards the Store calls
 * to it. The inner store starts with RootReducer.instance as its state and is bootstrapped with
 * the single RootBootstrapAction. Its reducer returns the state unchanged, so getState keeps
 * returning that instance.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.root.domain;

import com.arkivanov.mvikotlin.core.store.Store;
import com.arkivanov.mvikotlin.rx.Disposable;
import com.arkivanov.mvikotlin.rx.Observer;

public final class RootStore implements Store<Object, RootReducer, Object> {
    public final Store<Object, RootReducer, Object> store;

    public RootStore(RootStoreFactory groundDependencies) {
        this.store = groundDependencies.storeFactory.create("RootStore", RootReducer.instance, new com.arkivanov.mvikotlin.core.store.SimpleBootstrapper<>(new RootBootstrapAction[]{RootBootstrapAction.instance}), groundDependencies.storeDelegate, (state, result) -> state);
    }

    @Override
    public final boolean isDisposed() {
        return store.isDisposed();
    }

    @Override
    public final void dispose() {
        store.dispose();
    }

    @Override
    public final Disposable states(Observer observer) {
        return store.states(observer);
    }

    @Override
    public final RootReducer getState() {
        return store.getState();
    }

    @Override
    public final Disposable labels(Observer observer) {
        return store.labels(observer);
    }

    /**
     * Only null is a valid intent: any other value throws ClassCastException and never reaches the
     * inner store, while null is forwarded as is.
     */
    @Override
    public final void accept(Object value) {
        if (value != null) {
            throw new ClassCastException();
        } else {
            store.accept(null);
        }
    }
}
