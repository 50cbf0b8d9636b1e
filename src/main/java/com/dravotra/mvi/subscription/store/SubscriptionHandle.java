package com.dravotra.mvi.subscription.store;

import com.arkivanov.mvikotlin.rx.Disposable;

// Subscription Handle отписывает наблюдателя лейблов
public final class SubscriptionHandle implements Disposable {
    public boolean disposed;
    public final LabelSubject subject;

    public SubscriptionHandle(LabelSubject subject) {
        this.subject = subject;
    }

    @Override
    public final void dispose() {
        // This clears whatever observer the subject holds now, which may be one subscribed after
        // this handle. Labels then go back to buffering.
        subject.observer = null;
        disposed = true;
    }

    public final boolean isDisposed() {
        return disposed;
    }
}
