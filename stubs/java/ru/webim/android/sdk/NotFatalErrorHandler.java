// Stand-in for the Webim mobile SDK (ru.webim:webimclientsdkandroid, not served by any registry): the members the app calls.
package ru.webim.android.sdk;

/** Hears errors the session recovers from (such as a lost connection). */
public interface NotFatalErrorHandler {

    void onNotFatalError(WebimError<?> error);
}
