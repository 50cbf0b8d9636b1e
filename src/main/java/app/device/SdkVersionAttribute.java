package app.device;

import zone.bi.mobile.fingerprint.api.ParameterType;

public class SdkVersionAttribute extends FingerprintProviderBase {
	public SdkVersionAttribute() {
		super(ParameterType.DeviceSystemVersion);
	}

	@Override
	public String collect() {
		return String.valueOf(android.os.Build.VERSION.SDK_INT);
	}
}
