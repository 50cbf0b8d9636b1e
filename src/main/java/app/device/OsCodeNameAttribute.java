package app.device;

import zone.bi.mobile.fingerprint.api.ParameterType;

public class OsCodeNameAttribute extends FingerprintProviderBase {
	public OsCodeNameAttribute() {
		super(ParameterType.OSCodeName);
	}

	@Override
	public String collect() {
		int osVersion = android.os.Build.VERSION.SDK_INT;

		if (osVersion == 35)
			return CryptoUtil.decryptToString(new byte[]{});
		else if (osVersion == 34)
			return CryptoUtil.decryptToString(new byte[]{});
		else if (osVersion == 33)
			return CryptoUtil.decryptToString(new byte[]{});
		else if (osVersion == 32)
			return CryptoUtil.decryptToString(new byte[]{});
		else if (osVersion == 31)
			return CryptoUtil.decryptToString(new byte[]{});
		else if (osVersion == 30)
			return CryptoUtil.decryptToString(new byte[]{});
		else if (osVersion == 29)
			return CryptoUtil.decryptToString(new byte[]{});
		else if (osVersion == 28)
			return CryptoUtil.decryptToString(new byte[]{});
		else if (osVersion == 26 || osVersion == 27)
			return CryptoUtil.decryptToString(new byte[]{});
		else
			return CryptoUtil.decryptToString(new byte[]{});
	}
}
