// Stand-in for the Webim mobile SDK (ru.webim:webimclientsdkandroid, not served by any registry): the members the app calls.
package ru.webim.android.sdk;

import java.util.List;

/** One entry of the chat: a visitor's or operator's text, a file, an info line or a bot keyboard. */
public interface Message {

    String getServerSideId();

    Type getType();

    SendStatus getSendStatus();

    String getText();

    /** Milliseconds since the epoch. */
    long getTime();

    String getSenderName();

    boolean isReadByOperator();

    /** Null unless the message carries a file. */
    Attachment getAttachment();

    /** Null unless the message is a bot keyboard. */
    Keyboard getKeyboard();

    /** Null unless the message answers a bot keyboard. */
    KeyboardRequest getKeyboardRequest();

    enum Type { INFO, VISITOR, OPERATOR, FILE_FROM_VISITOR, FILE_FROM_OPERATOR, KEYBOARD, KEYBOARD_RESPONSE }

    enum SendStatus { SENDING, SENT }

    interface Id {
    }

    interface Attachment {
        FileInfo getFileInfo();
    }

    interface FileInfo {
        String getFileName();

        long getSize();

        String getUrl();

        /** Null unless the file is an image. */
        ImageInfo getImageInfo();
    }

    interface ImageInfo {
        String getThumbUrl();
    }

    interface Keyboard {
        enum State { PENDING, CANCELLED, COMPLETED }

        List<List<KeyboardButtons>> getButtons();

        State getState();

        KeyboardResponse getKeyboardResponse();
    }

    interface KeyboardButtons {
        String getId();

        String getText();
    }

    interface KeyboardResponse {
        String getButtonId();
    }

    interface KeyboardRequest {
        KeyboardButtons getButton();
    }
}
