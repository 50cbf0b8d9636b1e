/*
 * Delegates to the passed DeviceInfoModule instance and returns its source as is, with
 * checkNotNullFromProvides turning a null result into a NullPointerException.
 */
package ru.zalvovik.newwallet.di.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.common.utils.deviceinfo.DeviceInfoSource;

public abstract class DeviceInfoModule_ProvideDeviceInfoFactory implements Factory {

  public static DeviceInfoSource provideDeviceInfo(DeviceInfoModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.createDeviceInfo(context));
  }
}
