// Stand-in for the Webim mobile SDK (ru.webim:webimclientsdkandroid, not served by any registry): the members the app calls.
package ru.webim.android.sdk;

/** One visitor's chat session. */
public interface WebimSession {

    MessageStream getStream();

    void resume();

    void pause();

    void destroy();

    interface SessionCallback {

        enum SessionError { INVALID_PARAMETER_VALUE }

        void onSuccess();

        void onFailure(WebimError<SessionError> error);
    }
}
