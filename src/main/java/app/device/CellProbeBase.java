/*
 * Base for providers that read visible cells. It holds the context, a timed cache, the cell source
 * and an event aggregator. Its one shared step turns a permission refusal into a reported warning
 * and an empty list, so collection continues.
 */
package app.device;

import android.content.Context;

import java.util.List;

import zone.bi.mobile.fingerprint.api.FingerprintParameter;

/**
 * A provider that reads the cells the device sees.
 */
public abstract class CellProbeBase extends FingerprintProviderBase {
    public final Context context;
    public final TimedValueCache valueCache;
    public final CellInfoSource infoSource;
    public final EventAggregator eventAggregator;

    public CellProbeBase(Context context, FingerprintParameter parameter, TimedValueCache valueCache,
                         CellInfoSource infoSource, EventAggregator eventAggregator) {
        super(parameter);
        this.context = context;
        this.valueCache = valueCache;
        this.infoSource = infoSource;
        this.eventAggregator = eventAggregator;
    }

    /**
     * The cells seen now; none without location permission.
     */
    public List getCellInfos() {
        try {
            return infoSource.getCellInfos();
        } catch (SecurityException e) {
            // The warning is tagged with this provider's parameter and code 1. Callers get the
            // same empty list for a refusal as for no cells.
            eventAggregator.reportIssue(getParameter(), zone.bi.mobile.fingerprint.api.Issue.Severity.Warning,
                    "Cell info needs the location permission", 1);
            return java.util.Collections.emptyList();
        }
    }
}
