/*
 * Logs two parameterless education events through the shared tracker. The learning tap is named
 * under the Identification prefix, while the screen view uses Education_View.
 */
package ru.zalvovik.newwallet.data.analytics.education;

import ru.zalvovik.newwallet.data.analytics.base.AnalyticsTracker;

public final class EducationAnalytics {
    public final AnalyticsTracker analytics;
    
    public EducationAnalytics(AnalyticsTracker analytics) {
        this.analytics = analytics;
    }
    
    public final void logLearningTap() {
        AnalyticsTracker.logEvent$default(analytics, "Identification_Learning_Tap", null, 2, null);
    }
    
    public final void logView() {
        AnalyticsTracker.logEvent$default(analytics, "Education_View", null, 2, null);
    }
}
