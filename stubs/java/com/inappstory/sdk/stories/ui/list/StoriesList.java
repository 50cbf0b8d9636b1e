// Stand-in for the InAppStory SDK (com.inappstory.sdk): the horizontal story list. With no backend no stories load, so the list stays empty.
package com.inappstory.sdk.stories.ui.list;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class StoriesList extends RecyclerView {
    private String cacheId;
    private String feed;

    public StoriesList(Context context) {
        this(context, null);
    }

    public StoriesList(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    public void setCacheId(String cacheId) {
        this.cacheId = cacheId;
    }

    public String getCacheId() {
        return cacheId;
    }

    /** The feed (story set) the next loadStories() asks for; used by newwallet's education screen. */
    public void setFeed(String feed) {
        this.feed = feed;
    }

    public void loadStories() {
    }
}
