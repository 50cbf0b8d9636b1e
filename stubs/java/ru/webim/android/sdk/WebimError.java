// Stand-in for the Webim mobile SDK (ru.webim:webimclientsdkandroid, not served by any registry): the members the app calls.
package ru.webim.android.sdk;

/** An error reported to a callback: its type and a text saying what went wrong. */
public interface WebimError<T> {

    T getErrorType();

    String getErrorString();
}
