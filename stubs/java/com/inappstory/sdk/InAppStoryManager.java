// Stand-in for the InAppStory SDK (com.inappstory.sdk): the SDK entry point. There is no InAppStory backend here, so
// stories, onboarding, banners and in-app messages are never available: readers report an error and nothing opens.
package com.inappstory.sdk;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.inappstory.sdk.inappmessage.CloseInAppMessageCallback;
import com.inappstory.sdk.inappmessage.InAppMessageOpenSettings;
import com.inappstory.sdk.inappmessage.InAppMessageScreenActions;
import com.inappstory.sdk.stories.callbacks.CallToActionCallback;
import com.inappstory.sdk.stories.callbacks.ExceptionCallback;
import com.inappstory.sdk.stories.callbacks.IShowStoryCallback;
import com.inappstory.sdk.stories.outercallbacks.common.reader.CloseStoryCallback;
import com.inappstory.sdk.stories.outercallbacks.common.reader.ShowSlideCallback;
import com.inappstory.sdk.stories.outercallbacks.common.reader.ShowStoryCallback;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class InAppStoryManager {
    private static volatile InAppStoryManager instance;
    private static volatile Context appContext;

    private final String apiKey;
    private volatile String userId;
    private final Map<String, String> placeholders;
    private final Set<String> cachedLists = new HashSet<>();
    private ExceptionCallback exceptionCallback;
    private CallToActionCallback callToActionCallback;
    private CloseStoryCallback closeStoryCallback;
    private ShowSlideCallback showSlideCallback;
    private ShowStoryCallback showStoryCallback;
    private CloseInAppMessageCallback closeInAppMessageCallback;

    private InAppStoryManager(Builder builder) {
        this.apiKey = builder.apiKey;
        this.userId = builder.userId;
        this.placeholders = new HashMap<>(builder.placeholders);
    }

    /** Keeps the application context for later managers. */
    public static void initSDK(Context context) {
        appContext = context.getApplicationContext();
    }

    /** The manager made by Builder.create(), or null before that. */
    public static InAppStoryManager getInstance() {
        return instance;
    }

    /** Closes an open story reader; none can be open here. */
    public static void closeStoryReader() {
    }

    public boolean isInitialized() {
        return apiKey != null && !apiKey.isEmpty();
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Map<String, String> getPlaceholders() {
        return placeholders;
    }

    public void userLogout() {
        userId = null;
        cachedLists.clear();
    }

    public void setExceptionCallback(ExceptionCallback callback) {
        this.exceptionCallback = callback;
    }

    public void setCallToActionCallback(CallToActionCallback callback) {
        this.callToActionCallback = callback;
    }

    public void setCloseStoryCallback(CloseStoryCallback callback) {
        this.closeStoryCallback = callback;
    }

    public void setShowSlideCallback(ShowSlideCallback callback) {
        this.showSlideCallback = callback;
    }

    public void setShowStoryCallback(ShowStoryCallback callback) {
        this.showStoryCallback = callback;
    }

    public void setCloseInAppMessageCallback(CloseInAppMessageCallback callback) {
        this.closeInAppMessageCallback = callback;
    }

    /** No onboarding stories can be loaded, so nothing is shown. */
    public void showOnboardingStories(Context context, AppearanceManager appearanceManager) {
    }

    /** The story cannot be loaded: the callback gets onError. */
    public void showStory(String storyId, Context context, AppearanceManager appearanceManager, IShowStoryCallback callback) {
        if (callback != null) {
            callback.onError();
        }
    }

    /** The message cannot be loaded: the reader reports an open error. */
    public void showInAppMessage(InAppMessageOpenSettings settings, FragmentManager fragmentManager, int containerId,
                                 InAppMessageScreenActions actions) {
        if (actions != null) {
            actions.readerOpenError("In-app message " + settings.getEvent() + " is not available");
        }
    }

    /** No reader is open, so the back press is not consumed. */
    public boolean onBackPressed() {
        return false;
    }

    public void clearCachedListById(String cacheId) {
        cachedLists.remove(cacheId);
    }

    public static class Builder {
        private String apiKey;
        private String userId;
        private final Map<String, String> placeholders = new HashMap<>();
        private int cacheSize;

        public Builder apiKey(String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder placeholders(Map<String, String> placeholders) {
            this.placeholders.putAll(placeholders);
            return this;
        }

        public Builder cacheSize(int cacheSize) {
            this.cacheSize = cacheSize;
            return this;
        }

        public InAppStoryManager create() {
            instance = new InAppStoryManager(this);
            return instance;
        }
    }
}
