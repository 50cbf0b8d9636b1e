/*
 * Single-observer label subject that queues labels while no observer is attached and replays them
 * in order on subscribe. A new subscription replaces the previous observer without completing it.
 * Disposing the returned SubscriptionHandle clears the observer, and labels then queue again.
 */
package com.dravotra.mvi.subscription.store;

import com.arkivanov.mvikotlin.rx.Disposable;
import com.arkivanov.mvikotlin.rx.Observer;

import java.util.ArrayList;
import java.util.List;

// Label Subject имеет на себе
// Observer для работы с подпиской
// Pending список лейблов, ожидающих подписчика
// onNext для поступления следующего лейбла
// subscribe для подписки observer
public final class LabelSubject implements com.arkivanov.mvikotlin.rx.internal.Subject {
    public Observer observer;
    public final List pending = new ArrayList<>();

    @Override
    public final boolean isActive() {
        // Active only while an observer is attached, regardless of completion.
        return observer != null;
    }

    @Override
    public final void onComplete() {
        Observer observer = this.observer;
        if (observer != null) {
            observer.onComplete();
        }
    }

    @Override
    public final void onNext(Object value) {
        Observer observer = this.observer;
        // With no observer, labels are queued: labels A then B sent before subscribe reach the
        // observer as A then B when it subscribes.
        if (observer == null) {
            pending.add(value);
            return;
        }
        observer.onNext(value);
    }

    @Override
    public final Disposable subscribe(Observer observer) {
        this.observer = observer;
        for (Object value : pending) {
            observer.onNext(value);
        }
        // The queue is emptied after replay, so no label is delivered twice.
        pending.clear();
        return new SubscriptionHandle(this, observer);
    }
}
