/*
 * Resumes a chat session and starts a chat on its message stream. It then marks the chat read,
 * registers the two listeners and runs the onStarted callback on the calling thread.
 */
package ru.zalvovik.newwallet.presentation.chat;

import kotlin.jvm.functions.Function0;

import ru.webim.android.sdk.MessageStream;
import ru.webim.android.sdk.WebimSession;

public abstract class ChatSessionStarter {
    public static final void startChatSession(WebimSession session, String firstLine, Function0<kotlin.Unit> onStarted,
            MessageStream.CurrentOperatorChangeListener messageListener, MessageStream.ChatStateListener chatSateListener) {
        session.resume();
        // firstLine is the department to start the chat in; a null one falls back to "bot_first_line".
        session.getStream().startChatWithDepartmentKey(firstLine == null ? "bot_first_line" : firstLine);
        session.getStream().setChatRead();
        session.getStream().addCurrentOperatorChangeListener(messageListener);
        session.getStream().addChatStateListener(chatSateListener);
        // onStarted is invoked as soon as the calls above return, independent of the listeners
        // just added.
        onStarted.invoke();
    }
}
