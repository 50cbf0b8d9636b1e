/*
 * Reads the TD-SCDMA CID unchanged; CellInfoRecordImpl masks it to 28 bits.
 */
package app.device;

import android.telephony.CellIdentityTdscdma;

public abstract class CellIdentityUtil {
    public static int getTdscdmaCid(CellIdentityTdscdma cellIdentity) {
        return cellIdentity.getCid();
    }
}
