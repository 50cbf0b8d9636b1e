// Stand-in for the Webim mobile SDK (ru.webim:webimclientsdkandroid, not served by any registry): the members the app calls.
package ru.webim.android.sdk;

import java.util.List;

/** Follows the message list for one MessageListener and pages through the history. */
public interface MessageTracker {

    /** Hands the next (older) messages, oldest first, at most {@code limit} of them. */
    void getNextMessages(int limit, GetMessagesCallback callback);

    void setMessagesSyncedListener(MessagesSyncedListener listener);

    interface GetMessagesCallback {
        void receive(List<Message> messages);
    }

    interface MessagesSyncedListener {
        void allMessagesSynced();
    }
}
