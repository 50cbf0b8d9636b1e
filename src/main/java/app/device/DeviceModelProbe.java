package app.device;

import android.os.Build;

import zone.bi.mobile.fingerprint.api.FingerprintParameter;

/**
 * {@link FingerprintProviderBase} that collects the device's model.
 */
public class DeviceModelProbe extends FingerprintProviderBase {

  /**
   * Creates an instance of {@link DeviceModelProbe}
   */
  public DeviceModelProbe() {
    super(FingerprintParameter.DeviceModel);
  }

  @Override
  public String collectValue() {
    return StringUtils.capitalize(Build.MODEL);
  }
}
