// Stand-in for the InAppStory SDK (com.inappstory.sdk): what opened a story.
package com.inappstory.sdk.stories.outercallbacks.common.reader;

public enum ShowStoryAction {
    OPEN,
    AUTO,
    TAP,
    SWIPE,
    CUSTOM
}
