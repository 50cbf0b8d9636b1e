// Stand-in for the InAppStory SDK (com.inappstory.sdk): in-app message reader events.
package com.inappstory.sdk.inappmessage;

public interface InAppMessageScreenActions {
    void readerIsClosed();

    void readerIsOpened();

    void readerOpenError(String message);
}
