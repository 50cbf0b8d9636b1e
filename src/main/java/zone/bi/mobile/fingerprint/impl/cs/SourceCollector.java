package zone.bi.mobile.fingerprint.impl.cs;

import java.util.List;

/**
 * Reads the cell-service facts of the device.
 */
public interface SourceCollector {
    int getPhoneType();

    List getCells();
}
