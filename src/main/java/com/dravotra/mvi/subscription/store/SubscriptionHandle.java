package com.dravotra.mvi.subscription.store;

import com.arkivanov.mvikotlin.rx.Disposable;
import com.arkivanov.mvikotlin.rx.Observer;

// Subscription Handle отписывает наблюдателя лейблов
public final class SubscriptionHandle implements Disposable {
    public boolean disposed;
    public final LabelSubject subject;
    public final Observer observer;

    public SubscriptionHandle(LabelSubject subject, Observer observer) {
        this.subject = subject;
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        // Only this handle's own observer is cleared, and labels then go back to buffering; an
        // observer subscribed after this handle stays.
        if (subject.observer == observer) {
            subject.observer = null;
        }
        disposed = true;
    }

    public final boolean isDisposed() {
        return disposed;
    }
}
