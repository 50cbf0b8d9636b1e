// Stand-in for the InAppStory SDK (com.inappstory.sdk): an in-app message was closed.
package com.inappstory.sdk.inappmessage;

public interface CloseInAppMessageCallback {
    void onClose(Object data);
}
