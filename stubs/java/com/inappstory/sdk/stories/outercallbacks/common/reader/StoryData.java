// Stand-in for the InAppStory SDK (com.inappstory.sdk): the story a reader event is about.
package com.inappstory.sdk.stories.outercallbacks.common.reader;

public class StoryData {
    public final int id;
    public final String title;

    public StoryData(int id, String title) {
        this.id = id;
        this.title = title;
    }
}
