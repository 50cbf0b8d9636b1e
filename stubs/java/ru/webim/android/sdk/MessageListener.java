// Stand-in for the Webim mobile SDK (ru.webim:webimclientsdkandroid, not served by any registry): the members the app calls.
package ru.webim.android.sdk;

/** Hears changes of the message list a MessageTracker follows. */
public interface MessageListener {

    /** A message was added before {@code before}; null means at the end of the list. */
    void messageAdded(Message before, Message message);

    void messageChanged(Message from, Message to);

    void messageRemoved(Message message);
}
