package ru.ok.tracer.startup;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.List;

/**
 * A single initialization step of the application.
 */
public interface Initializer<T> {

    /**
     * Create and initialize dependent part of application.
     *
     * @param context the {@link Context} to initialize with
     * @return the instance created by this method
     */
    T create(Context context) throws PackageManager.NameNotFoundException;

    /**
     * @return the initializers this one depends on
     */
    List<Class<? extends Initializer<?>>> dependencies();
}
