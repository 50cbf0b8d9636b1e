/*
 * Reads the serving cell id from the shared TelephonyMonitor, returning -1 while it is not ready.
 */
package app.device;

public final class CellIdReader implements CellIdProvider {
	@Override
	public int getCellId() {
		TelephonyMonitor telephonyMonitor = (TelephonyMonitor) SharedStateHolder.getInstance();

		if (telephonyMonitor.isReady())
			return telephonyMonitor.getServingCell().getCellId();

		return -1;
	}
}
