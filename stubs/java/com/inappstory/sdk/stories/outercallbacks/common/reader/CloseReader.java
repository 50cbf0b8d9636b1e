// Stand-in for the InAppStory SDK (com.inappstory.sdk): how a reader was closed.
package com.inappstory.sdk.stories.outercallbacks.common.reader;

public enum CloseReader {
    AUTO,
    CLICK,
    SWIPE,
    CUSTOM
}
