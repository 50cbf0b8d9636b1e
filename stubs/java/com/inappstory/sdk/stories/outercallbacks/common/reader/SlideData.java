// Stand-in for the InAppStory SDK (com.inappstory.sdk): the slide a reader event is about.
package com.inappstory.sdk.stories.outercallbacks.common.reader;

public class SlideData {
    public final StoryData story;
    public final int index;

    public SlideData(StoryData story, int index) {
        this.story = story;
        this.index = index;
    }
}
