package ru.zalvovik.chat.lifecycle;

import io.reactivex.j;
import io.reactivex.subjects.a;

public final class ChatLifecycle {

    /**
     * Public field: callers can push into subject directly, bypassing emit.
     */
    public final a<ChatEvent> subject = a.G();

    public final j observe() {
        return subject.q();
    }

    public final void emit(ChatEvent event) {
        subject.onNext(event);
    }
}
