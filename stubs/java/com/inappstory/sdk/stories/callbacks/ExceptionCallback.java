// Stand-in for the InAppStory SDK (com.inappstory.sdk): errors inside the SDK.
package com.inappstory.sdk.stories.callbacks;

public interface ExceptionCallback {
    void onException(Throwable throwable);
}
