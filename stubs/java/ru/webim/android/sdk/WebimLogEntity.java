// Stand-in for the Webim mobile SDK (ru.webim:webimclientsdkandroid, not served by any registry): the members the app calls.
package ru.webim.android.sdk;

/** The parts of the session whose log lines go to the WebimLog. */
public enum WebimLogEntity { SERVER, DATABASE }
