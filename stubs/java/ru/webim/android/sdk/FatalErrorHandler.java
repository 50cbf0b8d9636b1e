// Stand-in for the Webim mobile SDK (ru.webim:webimclientsdkandroid, not served by any registry): the members the app calls.
package ru.webim.android.sdk;

/** Hears errors after which the session cannot go on. */
public interface FatalErrorHandler {

    void onError(WebimError<?> error);
}
