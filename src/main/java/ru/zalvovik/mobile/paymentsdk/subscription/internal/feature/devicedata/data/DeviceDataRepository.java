/*
 * Reads device facts for DeviceDataSource: the secure Android ID, a manufacturer-plus-model string
 * and an Android version label. Each getter reads platform values on every call and caches
 * nothing.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.devicedata.data;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.lang.reflect.Field;


import com.dravotra.mvi.subscription.common.SubscriptionComponent;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.devicedata.domain.DeviceDataSource;

public final class DeviceDataRepository implements DeviceDataSource {

    public final Context context;
    public final SubscriptionComponent settings;

    public DeviceDataRepository(Context context, SubscriptionComponent host) {
        this.context = context;
        this.settings = host;
    }

    public final String getAndroidId() {
        String androidId = null;
        Object result;

        // Any throwable from the settings lookup becomes a Result.Failure, so the ID falls back
        // instead of the error propagating.
        try {
            result = (Settings.Secure.getString(this.context.getContentResolver(), "android_id"));
        } catch (Throwable error) {
            result = ResultKt.createFailure(error);
        }

        if (!(result instanceof Result.Failure)) {
            androidId = (String) result;
        }

        // Both a failure and a null lookup give the literal "Unknown".
        return androidId == null ? "Unknown" : androidId;
    }

    public final String getDeviceModel() {
        StringBuilder builder = new StringBuilder();
        // Manufacturer M and model X give "M X", joined by one space.
        return builder.append(Build.MANUFACTURER).append(" ").append(Build.MODEL).toString();
    }

    public final String getAndroidVersion() {
        StringBuilder builder = new StringBuilder();
        Field[] fields = Build.VERSION_CODES.class.getFields();
        // Gives "Android " plus the name of the VERSION_CODES field whose value is SDK_INT, or
        // SDK_INT itself when none is.
        String name = String.valueOf(Build.VERSION.SDK_INT);
        for (Field field : fields) {
            try {
                // getInt(null) reads a static field; a field that cannot be read as an int throws
                // and is skipped by the empty catch.
                if (field.getInt(null) == Build.VERSION.SDK_INT) {
                    name = field.getName();
                    break;
                }
            } catch (Exception ignored) {
            }
        }
        // For example, SDK_INT 30 matches the R field and gives "Android R"; with no match,
        // SDK_INT 99 gives "Android 99".
        return builder.append("Android ").append(name).toString();
    }
}
