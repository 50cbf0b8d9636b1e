package app.device;

import android.telephony.CellIdentityNr;

public abstract class CellIdentityHelper2 {
    public static long getNrCellId(CellIdentityNr cellIdentityNr) {
        return cellIdentityNr.getNci();
    }
}
