/*
 * Reads the location area code from a TD-SCDMA cell identity.
 */
package app.device;

import android.telephony.CellIdentityTdscdma;

public abstract class TdscdmaCellUtil {
	public static int getLocationAreaCode(CellIdentityTdscdma cellIdentity) {
		return cellIdentity.getLac();
	}
}
