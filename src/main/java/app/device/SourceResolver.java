/*
 * The default methods fill in the TelephonyProvider and TelephonyMonitor contracts from the
 * source's own factory methods. createInfo calls createCollector on every call and packs its phone
 * type and cells into a CsInfo. getProvider and getServingCell both call createCellIdReader,
 * getSource calls createNumbered, and hasSim returns isReady.
 */
package app.device;

import android.content.Context;

import zone.bi.mobile.fingerprint.impl.cs.CsInfo;
import zone.bi.mobile.fingerprint.impl.cs.SourceCollector;

/**
 * Finds the telephony source that works on this device and gives its readers.
 */
public interface SourceResolver extends TelephonyProvider, TelephonyMonitor {
    SourceCollector createCollector(Context context);

    Numbered createNumbered();

    CellIdProvider createCellIdReader();

    boolean isReady();

    SourceChecker getChecker();

    @Override
    default CsInfo createInfo(Context context) {
        SourceCollector collector = createCollector(context);
        return new CsInfo(collector.getPhoneType(), collector.getCells());
    }

    @Override
    default Numbered getSource() {
        return createNumbered();
    }

    @Override
    default TelephonyProbe getProvider() {
        return createCellIdReader();
    }

    @Override
    default CellIdProvider getServingCell() {
        return createCellIdReader();
    }

    @Override
    default boolean hasSim() {
        return isReady();
    }
}
