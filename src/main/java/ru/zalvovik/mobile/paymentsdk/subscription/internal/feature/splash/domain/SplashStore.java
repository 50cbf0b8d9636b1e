/*
 * Splash-screen MVIKotlin store that delegates every Store method to an inner store built in the
 * constructor from the pieces held by SplashStoreFactory. The inner store starts in a LoadingState
 * whose two texts are both the cpsb_empty string resource. Its bootstrapper sends StartIntent when
 * the store starts, and the factory's SplashExecutorProvider and SplashReducer handle what
 * follows.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.domain;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.customview.LoadingState;

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper;
import com.arkivanov.mvikotlin.core.store.Store;
import com.arkivanov.mvikotlin.core.store.StoreFactory;
import com.arkivanov.mvikotlin.rx.Disposable;
import com.arkivanov.mvikotlin.rx.Observer;

import ru.zalvovik.mobile.paymentsdk.subscription.R;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.ResId;

public final class SplashStore implements Store<Object, LoadingState, Object> {
    public final Store<Object, LoadingState, Object> store;

    public SplashStore(SplashStoreFactory splashStoreFactory) {
        StoreFactory factory = splashStoreFactory.storeFactory;
        LoadingState loadingState = new LoadingState(new ResId(R.string.cpsb_empty), new ResId(R.string.cpsb_empty));
        // SimpleBootstrapper dispatches the listed actions on init, so StartIntent is the only
        // action sent without outside input.
        SimpleBootstrapper startBootstrapper = new SimpleBootstrapper(new StartIntent[]{StartIntent.INSTANCE});
        SplashReducer reducer = splashStoreFactory.reducer;
        this.store = factory.create("SplashStore", loadingState, startBootstrapper, splashStoreFactory.bootstrapper, reducer);
    }

    @Override
    public final void accept(Object intent) {
        // Only LoadIntent is accepted; any other intent object fails this cast with
        // ClassCastException before it reaches the inner store.
        LoadIntent loadIntent = (LoadIntent) intent;
        this.store.accept(loadIntent);
    }

    @Override
    public final LoadingState getState() {
        return this.store.getState();
    }

    @Override
    public final void dispose() {
        this.store.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return this.store.isDisposed();
    }

    @Override
    public final Disposable labels(Observer observer) {
        return this.store.labels(observer);
    }

    @Override
    public final Disposable states(Observer observer) {
        return this.store.states(observer);
    }
}
