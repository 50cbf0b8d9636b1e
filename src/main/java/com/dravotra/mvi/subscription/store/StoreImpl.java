/*
 * Main-thread Store. Intents passed to accept go into a PublishSubject observed by an
 * IntentForwarder built on this store. The executor reports through StoreCallbacks, which reduce
 * results into the BehaviorSubject holding state and push labels into the LabelSubject. Disposal
 * is gated on the state subject being active, so a repeated dispose does nothing and isDisposed
 * becomes true once state completes.
 */
package com.dravotra.mvi.subscription.store;

import com.arkivanov.mvikotlin.core.store.Bootstrapper;
import com.arkivanov.mvikotlin.core.store.Executor;
import com.arkivanov.mvikotlin.core.store.Reducer;
import com.arkivanov.mvikotlin.core.store.Store;
import com.arkivanov.mvikotlin.core.utils.MainThreadAssertKt;
import com.arkivanov.mvikotlin.rx.Disposable;
import com.arkivanov.mvikotlin.rx.Observer;
import com.arkivanov.mvikotlin.rx.ObserverKt;
import com.arkivanov.mvikotlin.rx.internal.BehaviorSubject;
import com.arkivanov.mvikotlin.rx.internal.BehaviorSubjectKt;
import com.arkivanov.mvikotlin.rx.internal.PublishSubject;
import com.arkivanov.mvikotlin.rx.internal.PublishSubjectKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Реализация Store: интенты, состояние, лейблы
public final class StoreImpl implements Store {
    public final Bootstrapper bootstrapper;
    public final Reducer reducer;
    public final PublishSubject intentSubject;
    public final BehaviorSubject stateSubject;
    public final LabelSubject labelSubject;
    public final Executor executor;

    public StoreImpl(Object initialState, Bootstrapper bootstrapper, Function0 executorFactory, Reducer reducer) {
        this.bootstrapper = bootstrapper;
        this.reducer = reducer;
        // Проверка главного потока
        MainThreadAssertKt.assertOnMainThread();
        intentSubject = PublishSubjectKt.PublishSubject();
        stateSubject = BehaviorSubjectKt.BehaviorSubject(initialState);
        labelSubject = new LabelSubject();
        // The executor factory runs once per store, after the subjects exist and before any
        // wiring.
        executor = (Executor) executorFactory.invoke();
        // Интенты передаются исполнителю
        intentSubject.subscribe(ObserverKt.observer(() -> Unit.INSTANCE, new IntentForwarder(this)));
        // The executor is initialized before the bootstrapper is initialized or invoked, so its
        // callbacks are in place when the bootstrapper starts.
        executor.init(new StoreCallbacks(this));
        if (bootstrapper != null) {
            bootstrapper.init(new ActionForwarder(this));
        }
        if (bootstrapper != null) {
            // The bootstrapper is invoked last, after every subject, the executor and the action
            // forwarder are set up.
            bootstrapper.invoke();
        }
    }

    @Override
    public final void accept(Object intent) {
        MainThreadAssertKt.assertOnMainThread();
        intentSubject.onNext(intent);
    }

    @Override
    public final void dispose() {
        MainThreadAssertKt.assertOnMainThread();
        // Only an active state subject lets disposal run; after the first dispose completes it,
        // later calls skip everything.
        if (stateSubject.isActive()) {
            Bootstrapper bootstrapper = this.bootstrapper;
            if (bootstrapper != null) {
                bootstrapper.dispose();
            }
            executor.dispose();
            intentSubject.onComplete();
            stateSubject.onComplete();
            // Labels are completed through the current observer directly; labels still queued are
            // not delivered, and with no observer nothing is signalled.
            Observer observer = labelSubject.observer;
            if (observer != null) {
                observer.onComplete();
            }
        }
    }

    @Override
    public final Object getState() {
        // Unlike accept and the subscription methods, reading state has no main-thread assertion.
        return stateSubject.getValue();
    }

    @Override
    public final boolean isDisposed() {
        return !stateSubject.isActive();
    }

    @Override
    public final Disposable labels(Observer observer) {
        MainThreadAssertKt.assertOnMainThread();
        // Subscribing replaces any earlier label observer and first replays queued labels.
        return labelSubject.subscribe(observer);
    }

    @Override
    public final Disposable states(Observer observer) {
        MainThreadAssertKt.assertOnMainThread();
        // A BehaviorSubject hands the current state to a new observer straight away, then each
        // reduced state.
        return stateSubject.subscribe(observer);
    }
}
