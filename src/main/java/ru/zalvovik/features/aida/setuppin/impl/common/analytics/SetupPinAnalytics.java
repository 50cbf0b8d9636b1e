/*
 * Declares two no-argument tracking hooks, one for when the flow starts and one for when it
 * finishes.
 */
package ru.zalvovik.features.aida.setuppin.impl.common.analytics;

public interface SetupPinAnalytics {
    void trackStarted();
    void trackFinished();
}
