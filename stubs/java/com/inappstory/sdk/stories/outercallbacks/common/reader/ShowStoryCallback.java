// Stand-in for the InAppStory SDK (com.inappstory.sdk): reader event callback.
package com.inappstory.sdk.stories.outercallbacks.common.reader;

public interface ShowStoryCallback {
    void showStory(StoryData storyData, ShowStoryAction action);
}
