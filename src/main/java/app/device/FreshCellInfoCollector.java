/*
 * Asks the modem for a fresh cell list and blocks the caller for up to UPDATE_TIMEOUT_MS waiting
 * for the answer. It falls back to the inherited cached list on a timeout, an empty answer or a
 * refused request.
 */
package app.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.CellInfo;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Android 10 and later: asks the modem for fresh cell info and waits up to a second for it,
 * falling back to the cached list.
 */
public class FreshCellInfoCollector extends CellInfoCollector {
    public static final long UPDATE_TIMEOUT_MS = 1000;

    public FreshCellInfoCollector(Context context, int subscriptionId, TimeProvider timeProvider, CellInfoFilter cellFilter) {
        super(context, subscriptionId, timeProvider, cellFilter);
    }

    @SuppressLint("MissingPermission")
    @Override
    public List getCellInfoList(TelephonyManager telephonyManager) {
        // The callback fills this list on the main executor; the latch's countDown and await make
        // those additions visible to the waiting thread.
        final List<CellInfo> fresh = new ArrayList<>();
        final CountDownLatch done = new CountDownLatch(1);
        try {
            telephonyManager.requestCellInfoUpdate(context.getMainExecutor(), new TelephonyManager.CellInfoCallback() {
                @Override
                public void onCellInfo(List<CellInfo> cellInfo) {
                    fresh.addAll(cellInfo);
                    done.countDown();
                }
            });
            // A false await means no answer came within the timeout; an empty answer also falls
            // through to the cached list.
            if (done.await(UPDATE_TIMEOUT_MS, TimeUnit.MILLISECONDS) && !fresh.isEmpty()) {
                return fresh;
            }
        } catch (SecurityException | InterruptedException ignored) {
            // Falls back to the cached list.
        }
        return super.getCellInfoList(telephonyManager);
    }
}
