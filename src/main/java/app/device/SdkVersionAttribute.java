/*
 * Reports the Android SDK level as a decimal string, for example "34".
 */
package app.device;

import zone.bi.mobile.fingerprint.api.FingerprintParameter;

public class SdkVersionAttribute extends FingerprintProviderBase {
	public SdkVersionAttribute() {
		super(FingerprintParameter.DeviceSystemVersion);
	}

	@Override
	public String collectValue() {
		return String.valueOf(android.os.Build.VERSION.SDK_INT);
	}
}
