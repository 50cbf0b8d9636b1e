package ru.zalvovik.newwallet.presentation.chat;

import kotlin.jvm.functions.Function0;

import ru.webim.android.sdk.p;

public abstract class ChatSessionStarter {
    public static final void startChatSession(p session, String firstLine, Function0 onStarted,
            ru.webim.android.sdk.e.d messageListener, ru.webim.android.sdk.e.c chatSateListener) {
        // The session is resumed before any stream call.
        session.resume();
        // A null firstLine falls back to "bot_first_line".
        session.getStream().g(firstLine == null ? "bot_first_line" : firstLine);
        session.getStream().b();
        session.getStream().c(messageListener);
        session.getStream().d(chatSateListener);
        // onStarted runs only after all the stream calls have returned.
        onStarted.invoke();
    }
}
