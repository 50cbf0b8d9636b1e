package app.device;

import zone.bi.mobile.fingerprint.api.FingerprintParameter;

/**
 * {@link FingerprintProviderBase} for the SDK version.
 */
public class SdkVersionProbe extends FingerprintProviderBase {

  /**
   * Creates an instance of {@link SdkVersionProbe}
   */
  public SdkVersionProbe() {
    super(FingerprintParameter.SDK_VERSION);
  }

  @Override
  public String collectValue() {
    return SdkInfo.getVersion();
  }
}
