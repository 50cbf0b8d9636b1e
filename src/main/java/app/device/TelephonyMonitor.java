package app.device;

/**
 * The shared telephony state as the cell readers see it.
 */
public interface TelephonyMonitor {
    boolean isReady();

    CellIdProvider getServingCell();
}
