/*
 * Builds a new DeviceInfoSourceImpl over the given Context on every call and exposes it as a
 * DeviceInfoSource.
 */
package ru.zalvovik.newwallet.di.app;

import android.content.Context;

import ru.zalvovik.common.utils.deviceinfo.DeviceInfoSource;
import ru.zalvovik.common.utils.deviceinfo.DeviceInfoSourceImpl;

public final class DeviceInfoModule {

    public final DeviceInfoSource createDeviceInfo(Context context) {
        return new DeviceInfoSourceImpl(context);
    }
}
