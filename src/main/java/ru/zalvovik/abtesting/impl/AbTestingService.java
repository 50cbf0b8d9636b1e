package ru.zalvovik.abtesting.impl;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.Lazy;
import ru.zalvovik.abtesting.api.AbTestingInitializer;

/**
 * The A/B testing entry the start-up graph hands to ZalvovikAppInitializer. No experiment provider is
 * in the app, so initializing only creates the WorkManager it was given, off the main thread like the
 * other start-up warm-ups.
 */
public final class AbTestingService implements AbTestingInitializer {

    private final Lazy<WorkManager> workManager;

    public AbTestingService(Context context, Lazy<WorkManager> workManager) {
        this.workManager = workManager;
    }

    @Override
    public void initialize() {
        workManager.get();
    }
}
