/*
 * Classifies chat SDK messages by type and tells whether a message starts a new calendar day
 * compared with the one before it. The public is-methods forward to the has-methods, and every
 * type check treats a null message as matching no type.
 */
package ru.zalvovik.newwallet.presentation.chat;

import ru.webim.android.sdk.Message;

public abstract class ChatMessageUtils {
    public static final boolean isNewDay(Message message, Message previousMessage) {
        return isDifferentDay(message, previousMessage);
    }

    public static final boolean isKeyboard(Message message) {
        return hasKeyboardType(message);
    }

    public static final boolean isKeyboardResponse(Message message) {
        return hasKeyboardResponseType(message);
    }

    public static final boolean isFromOperator(Message message) {
        return hasOperatorType(message);
    }

    public static final boolean isFromVisitor(Message message) {
        return hasVisitorType(message);
    }

    // Days are compared by whole milliseconds per day since the epoch.
    public static final boolean isDifferentDay(Message message, Message previousMessage) {
        // Epoch milliseconds divided by 86400000 give a UTC day number. For example, times
        // 86399999 and 86400000 fall on days 0 and 1, so they count as different days. A null
        // previous message counts as a new day, while a null current message with a non-null
        // previous one does not.
        return previousMessage == null
                || (message != null && message.getTime() / 86400000L != previousMessage.getTime() / 86400000L);
    }

    public static final boolean hasKeyboardType(Message message) {
        return (message != null ? message.getType() : null) == Message.Type.KEYBOARD;
    }

    public static final boolean hasKeyboardResponseType(Message message) {
        return (message != null ? message.getType() : null) == Message.Type.KEYBOARD_RESPONSE;
    }

    public static final boolean hasOperatorType(Message message) {
        return (message != null ? message.getType() : null) == Message.Type.OPERATOR
                || (message != null ? message.getType() : null) == Message.Type.FILE_FROM_OPERATOR;
    }

    public static final boolean hasVisitorType(Message message) {
        return (message != null ? message.getType() : null) == Message.Type.VISITOR
                || (message != null ? message.getType() : null) == Message.Type.FILE_FROM_VISITOR;
    }
}
