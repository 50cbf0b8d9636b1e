/*
 * Reads the NR cell identity of a 5G cell as a long.
 */
package app.device;

import android.telephony.CellIdentityNr;

public abstract class NrCellIdHelper {
    public static long getNrCellId(CellIdentityNr cellIdentityNr) {
        return cellIdentityNr.getNci();
    }
}
