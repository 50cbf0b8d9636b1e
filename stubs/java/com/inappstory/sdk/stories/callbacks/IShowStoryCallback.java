// Stand-in for the InAppStory SDK (com.inappstory.sdk): result of showStory.
package com.inappstory.sdk.stories.callbacks;

public interface IShowStoryCallback {
    void onShow();

    void onError();
}
