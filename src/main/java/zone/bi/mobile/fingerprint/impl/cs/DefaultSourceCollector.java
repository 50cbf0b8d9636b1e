/*
 * Implements SourceCollector on the device: the phone type comes from TelephonyManager and the
 * cells from ProbeFactory's secondary adapter. getCells also writes the serving cell's id into a
 * static field of DefaultCellIdReader, so that field is only current after getCells has run.
 */
package zone.bi.mobile.fingerprint.impl.cs;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.List;

import app.device.CellInfoRecord;
import app.device.DefaultCellIdReader;
import app.device.ProbeFactory;
import app.device.SubscriptionKind;

/**
 * Reads the phone type from the telephony service and the cells from the default cell source.
 */
public final class DefaultSourceCollector implements SourceCollector {
    private final Context context;

    public DefaultSourceCollector(Context context) {
        this.context = context;
    }

    @Override
    public int getPhoneType() {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Without a telephony service the result is PHONE_TYPE_NONE.
        return telephonyManager == null ? TelephonyManager.PHONE_TYPE_NONE : telephonyManager.getPhoneType();
    }

    /**
     * Also remembers the serving cell for DefaultCellIdReader.
     */
    @Override
    public List getCells() {
        List cells = ProbeFactory.createSecondaryAdapter(context).getCellInfos();
        // Stays -1 when no cell is Primary, an empty list included, and then overwrites any
        // earlier id.
        int serving = -1;
        for (Object cell : cells) {
            CellInfoRecord record = (CellInfoRecord) cell;
            if (record.getServing() == SubscriptionKind.Primary) {
                serving = (int) record.getCid();
                break;
            }
        }
        DefaultCellIdReader.lastServingCellId = serving;
        return cells;
    }
}
