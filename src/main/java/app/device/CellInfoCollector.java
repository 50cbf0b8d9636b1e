/*
 * Gathers the device's cell information for one subscription and turns it into filtered
 * CellInfoRecord entries. getCellInfoRecords gets a telephony manager, reads both clocks once,
 * converts each CellInfo with those same two timestamps and keeps the records the filter accepts.
 * getServiceState goes through a ServiceStateHelper that is built on first use and then kept.
 */
package app.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.CellInfo;
import android.telephony.ServiceState;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;

public class CellInfoCollector implements CellInfoReader {

	public final Context context;
	public final int subscriptionId;
	public final TimeProvider timeProvider;
	public final CellInfoFilter cellFilter;
	/**
	 * Set by getServiceStateHelper on first use; stays null while no telephony manager is
	 * available.
	 */
	public ServiceStateHelper serviceStateHelper;

	public CellInfoCollector(
			Context context,
			int subscriptionId,
			TimeProvider timeProvider,
			CellInfoFilter cellFilter
	) {
		this.context = context;
		this.subscriptionId = subscriptionId;
		this.timeProvider = timeProvider;
		this.cellFilter = cellFilter;
	}

	public final ServiceStateHelper getServiceStateHelper() {
		final TelephonyManager telephonyManager = this.getTelephonyManager();
		// A helper is built only once a telephony manager exists, so a null result means telephony
		// is unavailable and the next call tries again.
		if (telephonyManager != null && this.serviceStateHelper == null) {
			this.serviceStateHelper = new ServiceStateHelper(this.context, telephonyManager);
		}

		return this.serviceStateHelper;
	}

	/**
	 * Returns the telephony manager for the configured subscription, or null if there is none.
	 */
	public TelephonyManager getTelephonyManager() {
		final TelephonyManager telephonyManager =
				(TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE);

		// With the invalid subscription id the default manager is returned as is; any other id
		// gets a manager bound to that subscription.
		if (telephonyManager != null && this.subscriptionId != SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
			return telephonyManager.createForSubscriptionId(this.subscriptionId);
		}

		return telephonyManager;
	}

	/**
	 * getAllCellInfo may return null; an empty list is returned then.
	 *
	 * @param telephonyManager must not be null
	 * @return result could be empty or contains elms
	 */
	@SuppressLint("MissingPermission")
	public List getCellInfoList(TelephonyManager telephonyManager) {
		List<CellInfo> list = telephonyManager.getAllCellInfo();

		if (list == null) {
			return new ArrayList<>();
		}

		return list;
	}

	@Override
	public List getCellInfoRecords() {
		final TelephonyManager telephonyManager = this.getTelephonyManager();
		final List<CellInfoRecord> result = new ArrayList<>();

		if (telephonyManager != null) {
			final long elapsedRealtimeNanos;
			final long currentTimeMillis;

			// Both clocks are read once before the loop, so every record from one call carries the
			// same timestamps.
			elapsedRealtimeNanos = this.timeProvider.elapsedRealtimeMillis();
			currentTimeMillis = this.timeProvider.wallClockMillis();

			final List cellInfoList = this.getCellInfoList(telephonyManager);

			for (final Object cellInfo : cellInfoList) {
				final CellInfoRecord cellInfoRecord =
						CellInfoRecordImpl.fromCellInfo((CellInfo) cellInfo, elapsedRealtimeNanos, currentTimeMillis);

				// Cells for which fromCellInfo gives null, and those the filter rejects, are
				// dropped, so the result may be empty.
				if (cellInfoRecord != null && this.cellFilter.matches(cellInfoRecord)) {
					result.add(cellInfoRecord);
				}
			}
		}

		return result;
	}

	@Override
	public ServiceState getServiceState() {
		final ServiceStateHelper serviceStateHelper = this.getServiceStateHelper();

		// Null here means no telephony manager, and therefore no helper, was available.
		if (serviceStateHelper != null) {
			return serviceStateHelper.getServiceState();
		}

		return null;
	}
}
