/*
 * Holds an Android color resource id used for the story list item border.
 */
package ru.zalvovik.stories.inappstory.impl;

public abstract class StoryColorResources {
    public static final int story_border_color_story = 2131101105;
}
