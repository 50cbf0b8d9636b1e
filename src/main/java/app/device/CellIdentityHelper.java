package app.device;

import android.telephony.CellIdentityNr;

public abstract class CellIdentityHelper {
    public static int getTac(CellIdentityNr cellIdentityNr) {
        return cellIdentityNr.getTac();
    }
}
