// Stand-in for the Webim mobile SDK (ru.webim:webimclientsdkandroid, not served by any registry): the members the app calls.
package ru.webim.android.sdk;

/** Receives the session's log lines. */
public interface WebimLog {

    void log(String log);
}
