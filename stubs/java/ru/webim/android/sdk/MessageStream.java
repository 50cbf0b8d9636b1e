// Stand-in for the Webim mobile SDK (ru.webim:webimclientsdkandroid, not served by any registry): the members the app calls.
package ru.webim.android.sdk;

import java.io.File;

/** The chat of a session: sends what the visitor writes and reports the chat's state. */
public interface MessageStream {

    enum ChatState { NONE, QUEUE, CHATTING, CLOSED_BY_VISITOR, CLOSED_BY_OPERATOR, UNKNOWN }

    enum VisitSessionState { UNKNOWN, CHAT }

    void startChatWithDepartmentKey(String departmentKey);

    void closeChat();

    void setChatRead();

    /** The visitor's unsent text; null when the input is empty. */
    void setVisitorTyping(String draftMessage);

    Message.Id sendMessage(String message);

    Message.Id sendFile(File file, String name, String mimeType, SendFileCallback callback);

    void sendKeyboardRequest(String requestMessageServerSideId, String buttonId, SendKeyboardCallback callback);

    void rateOperator(Operator.Id operatorId, int rating, RateOperatorCallback callback);

    MessageTracker newMessageTracker(MessageListener listener);

    void setVisitSessionStateListener(VisitSessionStateListener listener);

    void addCurrentOperatorChangeListener(CurrentOperatorChangeListener listener);

    void removeCurrentOperatorChangeListener(CurrentOperatorChangeListener listener);

    void addChatStateListener(ChatStateListener listener);

    void removeChatStateListener(ChatStateListener listener);

    interface VisitSessionStateListener {
        void onStateChange(VisitSessionState previousState, VisitSessionState newState);
    }

    interface CurrentOperatorChangeListener {
        void onOperatorChanged(Operator oldOperator, Operator newOperator);
    }

    interface ChatStateListener {
        void onStateChange(ChatState oldState, ChatState newState);
    }

    interface SendFileCallback {
        enum SendFileError { FILE_NOT_FOUND, FILE_TYPE_NOT_ALLOWED, FILE_SIZE_EXCEEDED }

        void onSuccess(Message.Id messageId);

        void onFailure(Message.Id messageId, WebimError<SendFileError> error);
    }

    interface SendKeyboardCallback {
        enum SendKeyboardError { NO_CHAT, BUTTON_ID_NOT_FOUND }

        void onSuccess(Message.Id messageId);

        void onFailure(Message.Id messageId, WebimError<SendKeyboardError> error);
    }

    interface RateOperatorCallback {
        enum RateOperatorError { OPERATOR_NOT_IN_CHAT, WRONG_RATING }

        void onSuccess();

        void onFailure(WebimError<RateOperatorError> error);
    }
}
