package app.device;

public interface CellIdProvider extends TelephonyProbe {
    /** The id of the serving cell, or -1. */
    int getCellId();
}
