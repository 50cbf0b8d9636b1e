package app.device;

import android.telephony.ServiceState;

import java.util.List;

/**
 * The cells and the service state of one subscription.
 */
public interface CellInfoReader {
    List getCellInfoRecords();

    ServiceState getServiceState();
}
