// Stand-in for the Webim mobile SDK (ru.webim:webimclientsdkandroid, not served by any registry): the members the app calls.
package ru.webim.android.sdk;

/** The operator who answers the chat. */
public interface Operator {

    Id getId();

    interface Id {
    }
}
