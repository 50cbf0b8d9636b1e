package zone.bi.mobile.fingerprint.impl.cs;

import java.util.List;

/**
 * The cell-service facts of the device: the radio it runs and the cells it sees.
 */
public final class CsInfo {
    private final int phoneType;
    private final List cells;

    public CsInfo(int phoneType, List cells) {
        this.phoneType = phoneType;
        this.cells = cells;
    }

    public int getPhoneType() {
        return phoneType;
    }

    public List getCells() {
        return cells;
    }
}
