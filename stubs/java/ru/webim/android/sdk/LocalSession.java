// Stand-in for the Webim mobile SDK (ru.webim:webimclientsdkandroid, not served by any registry): the members the app calls.
package ru.webim.android.sdk;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The session of this stand-in: it lives on the device, keeps the messages and files the visitor
 * sends and reports them to the trackers' listeners at once. No operator is connected, so nothing
 * ever answers: the chat waits in the queue until the visitor closes it. Calls are expected on the
 * main thread, as the app makes them.
 */
final class LocalSession implements WebimSession, MessageStream {

    /** Largest file the session takes (10 MiB). */
    static final long MAX_FILE_SIZE = 10L * 1024 * 1024;

    private final String accountName;
    private final String location;
    private final WebimLog logger;
    private final List<Message> messages = new ArrayList<>();
    private final List<Tracker> trackers = new ArrayList<>();
    private final List<ChatStateListener> chatStateListeners = new ArrayList<>();
    private final List<CurrentOperatorChangeListener> operatorListeners = new ArrayList<>();
    private VisitSessionStateListener visitSessionStateListener;
    private VisitSessionState visitSessionState = VisitSessionState.UNKNOWN;
    private ChatState chatState = ChatState.NONE;
    private String departmentKey;
    private String draft;
    private boolean paused = true;
    private boolean destroyed;
    private int lastId;

    LocalSession(String accountName, String location, WebimLog logger) {
        this.accountName = accountName;
        this.location = location;
        this.logger = logger;
    }

    // --- WebimSession

    @Override
    public MessageStream getStream() {
        return this;
    }

    @Override
    public void resume() {
        checkAlive();
        paused = false;
        setVisitSessionState(VisitSessionState.CHAT);
    }

    @Override
    public void pause() {
        if (!destroyed) {
            paused = true;
        }
    }

    @Override
    public void destroy() {
        destroyed = true;
        trackers.clear();
        chatStateListeners.clear();
        operatorListeners.clear();
        visitSessionStateListener = null;
    }

    // --- MessageStream

    @Override
    public void startChatWithDepartmentKey(String departmentKey) {
        checkAlive();
        this.departmentKey = departmentKey;
        startChat();
    }

    @Override
    public void closeChat() {
        checkAlive();
        if (chatState == ChatState.QUEUE || chatState == ChatState.CHATTING) {
            setChatState(ChatState.CLOSED_BY_VISITOR);
        }
    }

    @Override
    public void setChatRead() {
        checkAlive();
        // Only operator messages can be unread by the visitor, and none arrive here.
    }

    @Override
    public void setVisitorTyping(String draftMessage) {
        checkAlive();
        draft = draftMessage;
    }

    @Override
    public Message.Id sendMessage(String message) {
        checkAlive();
        if (message == null || message.trim().isEmpty()) {
            throw new IllegalArgumentException("message is empty");
        }
        startChat();
        draft = null;
        LocalMessage sent = new LocalMessage(nextId(), Message.Type.VISITOR, message, null);
        add(sent);
        return sent.id;
    }

    @Override
    public Message.Id sendFile(File file, String name, String mimeType, SendFileCallback callback) {
        checkAlive();
        Id id = nextId();
        WebimError<SendFileCallback.SendFileError> error = null;
        if (file == null || !file.isFile()) {
            error = new Error<>(SendFileCallback.SendFileError.FILE_NOT_FOUND, "no file at " + file);
        } else if (mimeType == null || mimeType.isEmpty()) {
            error = new Error<>(SendFileCallback.SendFileError.FILE_TYPE_NOT_ALLOWED, "unknown file type of " + name);
        } else if (file.length() > MAX_FILE_SIZE) {
            error = new Error<>(SendFileCallback.SendFileError.FILE_SIZE_EXCEEDED, file.length() + " bytes > " + MAX_FILE_SIZE);
        }
        if (error != null) {
            if (callback != null) {
                callback.onFailure(id, error);
            }
            return id;
        }
        startChat();
        String url = file.toURI().toString();
        LocalFile info = new LocalFile(name == null || name.isEmpty() ? file.getName() : name, file.length(), url,
                mimeType.startsWith("image/") ? url : null);
        add(new LocalMessage(id, Message.Type.FILE_FROM_VISITOR, info.fileName, info));
        if (callback != null) {
            callback.onSuccess(id);
        }
        return id;
    }

    @Override
    public void sendKeyboardRequest(String requestMessageServerSideId, String buttonId, SendKeyboardCallback callback) {
        checkAlive();
        // Keyboards come from the operator's bot, which is not connected: no message offers buttons.
        WebimError<SendKeyboardCallback.SendKeyboardError> error = chatState == ChatState.QUEUE
                || chatState == ChatState.CHATTING
                ? new Error<>(SendKeyboardCallback.SendKeyboardError.BUTTON_ID_NOT_FOUND,
                "no keyboard message " + requestMessageServerSideId + " offers button " + buttonId)
                : new Error<>(SendKeyboardCallback.SendKeyboardError.NO_CHAT, "the chat is not started");
        callback.onFailure(nextId(), error);
    }

    @Override
    public void rateOperator(Operator.Id operatorId, int rating, RateOperatorCallback callback) {
        checkAlive();
        if (rating < 1 || rating > 5) {
            callback.onFailure(new Error<>(RateOperatorCallback.RateOperatorError.WRONG_RATING, "rating " + rating));
        } else {
            // No operator ever joins this session's chats.
            callback.onFailure(new Error<>(RateOperatorCallback.RateOperatorError.OPERATOR_NOT_IN_CHAT,
                    "operator " + operatorId + " has not been in this chat"));
        }
    }

    @Override
    public MessageTracker newMessageTracker(MessageListener listener) {
        checkAlive();
        Tracker tracker = new Tracker(listener, messages.size());
        trackers.add(tracker);
        return tracker;
    }

    @Override
    public void setVisitSessionStateListener(VisitSessionStateListener listener) {
        visitSessionStateListener = listener;
    }

    @Override
    public void addCurrentOperatorChangeListener(CurrentOperatorChangeListener listener) {
        operatorListeners.add(listener);
    }

    @Override
    public void removeCurrentOperatorChangeListener(CurrentOperatorChangeListener listener) {
        operatorListeners.remove(listener);
    }

    @Override
    public void addChatStateListener(ChatStateListener listener) {
        chatStateListeners.add(listener);
    }

    @Override
    public void removeChatStateListener(ChatStateListener listener) {
        chatStateListeners.remove(listener);
    }

    // --- inside

    private void checkAlive() {
        // Only the destroyed flag is checked, not the calling thread, unlike the Webim SDK, which
        // also throws when a session is used from a thread other than the one that created it.
        if (destroyed) {
            throw new IllegalStateException("the session is destroyed");
        }
    }

    private Id nextId() {
        return new Id(++lastId);
    }

    private void startChat() {
        if (chatState != ChatState.QUEUE && chatState != ChatState.CHATTING) {
            setChatState(ChatState.QUEUE);
            if (logger != null) {
                logger.log("chat started in " + accountName + "/" + location + ", department " + departmentKey);
            }
        }
    }

    private void setChatState(ChatState state) {
        ChatState old = chatState;
        chatState = state;
        for (ChatStateListener listener : new ArrayList<>(chatStateListeners)) {
            listener.onStateChange(old, state);
        }
    }

    private void setVisitSessionState(VisitSessionState state) {
        VisitSessionState old = visitSessionState;
        visitSessionState = state;
        if (old != state && visitSessionStateListener != null) {
            visitSessionStateListener.onStateChange(old, state);
        }
    }

    private void add(Message message) {
        messages.add(message);
        for (Tracker tracker : new ArrayList<>(trackers)) {
            tracker.listener.messageAdded(null, message);
        }
    }

    /** Hands a tracker's listener the history before its creation, newest pages first. */
    private final class Tracker implements MessageTracker {
        final MessageListener listener;
        private int historyEnd;

        Tracker(MessageListener listener, int historyEnd) {
            this.listener = listener;
            this.historyEnd = historyEnd;
        }

        @Override
        public void getNextMessages(int limit, GetMessagesCallback callback) {
            int from = Math.max(0, historyEnd - limit);
            List<Message> page = new ArrayList<>(messages.subList(from, historyEnd));
            historyEnd = from;
            callback.receive(page);
        }

        @Override
        public void setMessagesSyncedListener(MessagesSyncedListener listener) {
            // The history is on the device, so it is always in sync.
            listener.allMessagesSynced();
        }
    }

    static final class Id implements Message.Id {
        private final int value;

        Id(int value) {
            this.value = value;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Id && ((Id) other).value == value;
        }

        @Override
        public int hashCode() {
            return value;
        }

        @Override
        public String toString() {
            return "local-" + value;
        }
    }

    static final class Error<T> implements WebimError<T> {
        private final T type;
        private final String text;

        Error(T type, String text) {
            this.type = type;
            this.text = text;
        }

        @Override
        public T getErrorType() {
            return type;
        }

        @Override
        public String getErrorString() {
            return text;
        }
    }

    private static final class LocalFile implements Message.Attachment, Message.FileInfo, Message.ImageInfo {
        final String fileName;
        private final long size;
        private final String url;
        private final String thumbUrl;

        LocalFile(String fileName, long size, String url, String thumbUrl) {
            this.fileName = fileName;
            this.size = size;
            this.url = url;
            this.thumbUrl = thumbUrl;
        }

        @Override
        public Message.FileInfo getFileInfo() {
            return this;
        }

        @Override
        public String getFileName() {
            return fileName;
        }

        @Override
        public long getSize() {
            return size;
        }

        @Override
        public String getUrl() {
            return url;
        }

        @Override
        public Message.ImageInfo getImageInfo() {
            return thumbUrl != null ? this : null;
        }

        @Override
        public String getThumbUrl() {
            return thumbUrl;
        }
    }

    private static final class LocalMessage implements Message {
        final Id id;
        private final Type type;
        private final String text;
        private final LocalFile file;
        private final long time = System.currentTimeMillis();

        LocalMessage(Id id, Type type, String text, LocalFile file) {
            this.id = id;
            this.type = type;
            this.text = text;
            this.file = file;
        }

        @Override
        public String getServerSideId() {
            return id.toString();
        }

        @Override
        public Type getType() {
            return type;
        }

        @Override
        public SendStatus getSendStatus() {
            // Each message is SENT from the moment it is added, unlike the Webim SDK, where a
            // message the visitor sends stays SENDING until the server takes it.
            return SendStatus.SENT;
        }

        @Override
        public String getText() {
            return text;
        }

        @Override
        public long getTime() {
            return time;
        }

        @Override
        public String getSenderName() {
            return "";
        }

        @Override
        public boolean isReadByOperator() {
            return false;
        }

        @Override
        public Attachment getAttachment() {
            return file;
        }

        @Override
        public Keyboard getKeyboard() {
            return null;
        }

        @Override
        public KeyboardRequest getKeyboardRequest() {
            return null;
        }
    }
}
