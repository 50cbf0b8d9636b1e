/*
 * Picks an operating-system code name by SDK level and returns it through
 * CipherUtil.decryptToString. Levels 28 through 35 each have their own branch, 26 and 27 share
 * one, and every other level falls to the last branch.
 */
package app.device;

import zone.bi.mobile.fingerprint.api.FingerprintParameter;

public class OsCodeNameAttribute extends FingerprintProviderBase {
	public OsCodeNameAttribute() {
		super(FingerprintParameter.OSCodeName);
	}

	@Override
	public String collectValue() {
		int osVersion = android.os.Build.VERSION.SDK_INT;

		// Branches are tested from the newest level down; a level above 35 or below 26 lands in
		// the final else.
		if (osVersion == 35)
			return CipherUtil.decryptToString(new byte[]{});
		else if (osVersion == 34)
			return CipherUtil.decryptToString(new byte[]{});
		else if (osVersion == 33)
			return CipherUtil.decryptToString(new byte[]{});
		else if (osVersion == 32)
			return CipherUtil.decryptToString(new byte[]{});
		else if (osVersion == 31)
			return CipherUtil.decryptToString(new byte[]{});
		else if (osVersion == 30)
			return CipherUtil.decryptToString(new byte[]{});
		else if (osVersion == 29)
			return CipherUtil.decryptToString(new byte[]{});
		else if (osVersion == 28)
			return CipherUtil.decryptToString(new byte[]{});
		else if (osVersion == 26 || osVersion == 27)
			return CipherUtil.decryptToString(new byte[]{});
		else
			return CipherUtil.decryptToString(new byte[]{});
	}
}
