// Stand-in for the InAppStory SDK (com.inappstory.sdk): which in-app message to open.
package com.inappstory.sdk.inappmessage;

public class InAppMessageOpenSettings {
    private String event;
    private boolean showOnlyIfLoaded;

    public InAppMessageOpenSettings event(String event) {
        this.event = event;
        return this;
    }

    public InAppMessageOpenSettings showOnlyIfLoaded(boolean showOnlyIfLoaded) {
        this.showOnlyIfLoaded = showOnlyIfLoaded;
        return this;
    }

    public String getEvent() {
        return event;
    }

    public boolean isShowOnlyIfLoaded() {
        return showOnlyIfLoaded;
    }
}
