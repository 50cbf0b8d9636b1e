// Stand-in for the InAppStory SDK (com.inappstory.sdk): a story button with a link was pressed.
package com.inappstory.sdk.stories.callbacks;

import android.content.Context;

import com.inappstory.sdk.stories.outercallbacks.common.reader.SlideData;

public interface CallToActionCallback {
    void callToAction(Context context, SlideData slide, String url, String clickAction);
}
