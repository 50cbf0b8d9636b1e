package app.device;

import android.content.Context;

import java.util.List;

import zone.bi.mobile.fingerprint.api.FingerprintParameter;

/**
 * {@link FingerprintProviderBase} that collects the CID (Cell ID) value of the registered cell tower.
 * The CID uniquely identifies the base station of the device.
 */
public class CellTowerIdProbe extends CellProbeBase {

  /**
   * Creates an instance of {@link CellTowerIdProbe}
   *
   * @param context An Android context
   */
  public CellTowerIdProbe(Context context, TimedValueCache valueCache, CellInfoSource infoSource, EventAggregator eventAggregator) {
    super(context, FingerprintParameter.CellTowerId, valueCache, infoSource, eventAggregator);
  }

  /**
   * @return The CID of the first cell in the list
   * @throws TelephonyException If no cell is available
   */
  @Override
  public String collectValue() {
    try {
      List cachedCells = getCellInfos();

      if (cachedCells.isEmpty()) {
        throw new TelephonyException("Could not get the cell ID of the network");
      }

      CellInfoRecord cellEntry = (CellInfoRecord) cachedCells.get(0);
      return String.valueOf(cellEntry.getCid());
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
