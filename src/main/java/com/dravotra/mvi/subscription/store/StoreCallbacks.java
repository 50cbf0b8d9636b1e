package com.dravotra.mvi.subscription.store;

import com.arkivanov.mvikotlin.core.store.Executor;
import com.arkivanov.mvikotlin.core.utils.MainThreadAssertKt;
import com.arkivanov.mvikotlin.rx.internal.BehaviorSubject;

// Колбэки исполнителя, связанные со стором
public final class StoreCallbacks implements Executor.Callbacks {
    public final StoreImpl store;

    public StoreCallbacks(StoreImpl store) {
        this.store = store;
    }

    // Обращение к состоянию производится синхронно
    @Override
    public final Object getState() {
        return store.stateSubject.getValue();
    }

    // Передача лейбла подписчику
    @Override
    public final void onLabel(Object label) {
        MainThreadAssertKt.assertOnMainThread();
        // With no label observer, the label is buffered in the subject instead of lost. This
        // happens even after the store is disposed.
        store.labelSubject.onNext(label);
    }

    // Результат применяется к состоянию через редьюсер
    @Override
    public final void onResult(Object result) {
        MainThreadAssertKt.assertOnMainThread();
        StoreImpl store = this.store;
        // Только пока стор не уничтожен
        if (store.stateSubject.isActive()) {
            // After dispose the state subject is inactive, so later results are dropped and never
            // reach the reducer.
            BehaviorSubject stateSubject = store.stateSubject;
            Object value = stateSubject.getValue();
            // The reducer gets the latest state and the result; its return value becomes the new
            // state for all subscribers.
            stateSubject.onNext(store.reducer.reduce(value, result));
        }
    }
}
