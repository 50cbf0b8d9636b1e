/*
 * Relays chat events through a BehaviorSubject: emit pushes an event and observe exposes the
 * stream.
 */
package ru.zalvovik.chat.lifecycle;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public final class ChatLifecycle {

    public final BehaviorSubject<ChatEvent> subject = BehaviorSubject.create();

    /**
     * hide keeps subscribers from pushing events; new subscribers first receive the latest event.
     */
    public final Observable<ChatEvent> observe() {
        return subject.hide();
    }

    public final void emit(ChatEvent event) {
        subject.onNext(event);
    }
}
