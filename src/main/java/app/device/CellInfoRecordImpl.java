/*
 * Turns a platform CellInfo into an immutable record holding radio type, cell id, area code, MCC,
 * MNC, wall-clock time, serving status, signal level and dBm. fromCellInfo converts the timestamp
 * once, works out the serving status, then dispatches on the concrete CellInfo subclass to a
 * builder for that technology. Each builder reads identity values through CellValueSupplier
 * lambdas. The Integer.MAX_VALUE or Long.MAX_VALUE sentinel becomes -1 for numbers or null for
 * strings, ids are masked to their field width, and dBm is clamped. Records compare equal by radio
 * type, cell id and area code only.
 */
package app.device;

import android.os.Build;
import android.telephony.CellIdentityCdma;
import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellIdentityNr;
import android.telephony.CellIdentityTdscdma;
import android.telephony.CellIdentityWcdma;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoNr;
import android.telephony.CellInfoTdscdma;
import android.telephony.CellInfoWcdma;
import android.telephony.CellSignalStrength;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthWcdma;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Snapshot of a single cell built from a {@link CellInfo}.
 */
public final class CellInfoRecordImpl implements CellInfoRecord {
    public final long cellId;
    public final int dbm;
    public final SubscriptionKind connectionStatus;
    public final int lac;
    public final String mcc;
    public final String mnc;
    public final String radioType;
    public final int signalLevel;
    public final long time;

    /**
     * Lets the helpers below call a getter lazily and inspect its boxed result; getters are passed
     * as method references or lambdas.
     */
    public interface CellValueSupplier<T> {
        T get();
    }

    /**
     * Keeps readings in -150..-1 and maps anything else to 0: -85 stays -85, while -200 and 0 both
     * become 0.
     */
    public static int clampSignalDbm(int dbm) {
        return (dbm < -150 || dbm > -1) ? 0 : dbm;
    }

    /**
     * Integer.MAX_VALUE becomes -1; other values keep only the bits in mask, so 70000 & 65535 =
     * 4464. A negative reading such as -1 becomes 65535, so only the sentinel can yield -1.
     */
    public static int maskedIntValue(CellValueSupplier<Integer> cellValueSupplier, int mask) {
        int intValue = cellValueSupplier.get().intValue();
        return intValue != Integer.MAX_VALUE ? mask & intValue : -1;
    }

    /**
     * Applies the same rule to long ids: Long.MAX_VALUE becomes -1, and anything else becomes
     * value & mask.
     */
    public static long maskedLongValue(CellValueSupplier<Long> cellValueSupplier, long mask) {
        long longValue = cellValueSupplier.get().longValue();
        return longValue != Long.MAX_VALUE ? mask & longValue : -1;
    }

    public CellInfoRecordImpl(String radioType, long cellId, int lac, String mcc, String mnc, long time, SubscriptionKind subscriptionKind, int signalLevel, int dbm) {
        this.radioType = radioType;
        this.cellId = cellId;
        this.lac = lac;
        this.mcc = mcc;
        this.mnc = mnc;
        this.time = time;
        this.connectionStatus = subscriptionKind;
        this.signalLevel = signalLevel;
        this.dbm = dbm;
    }

    /**
     * Converts the boot-relative nanosecond timestamp to wall-clock millis, given elapsedMillis as the current
     * millis since boot and currentMillis as current wall-clock millis. Example: elapsedMillis = 100000, cell stamp
     * 95000000000 ns (95000 ms), currentMillis = 2000000 gives 2000000 - 5000 = 1995000.
     */
    public static CellInfoRecord fromCellInfo(CellInfo cellInfo, long elapsedMillis, long currentMillis) {
        long timeStamp = currentMillis - (elapsedMillis - TimeUnit.NANOSECONDS.toMillis(cellInfo.getTimeStamp()));
        SubscriptionKind connectionStatus = connectionStatusOf(cellInfo);
        if (cellInfo instanceof CellInfoGsm) {
            return fromGsm((CellInfoGsm) cellInfo, timeStamp, connectionStatus);
        }
        if (cellInfo instanceof CellInfoLte) {
            return fromLte((CellInfoLte) cellInfo, timeStamp, connectionStatus);
        }
        if (cellInfo instanceof CellInfoCdma) {
            return fromCdma((CellInfoCdma) cellInfo, timeStamp, connectionStatus);
        }
        if (cellInfo instanceof CellInfoWcdma) {
            return fromWcdma((CellInfoWcdma) cellInfo, timeStamp, connectionStatus);
        }
        // GSM, LTE, CDMA and WCDMA are tried on every version. Below API 29 the method returns
        // null before it reaches the NR and TD-SCDMA checks.
        if (Build.VERSION.SDK_INT < 29) {
            return null;
        }
        if (cellInfo instanceof CellInfoNr) {
            return fromNr((CellInfoNr) cellInfo, timeStamp, connectionStatus);
        }
        if (cellInfo instanceof CellInfoTdscdma) {
            return fromTdscdma((CellInfoTdscdma) cellInfo, timeStamp, connectionStatus);
        }
        // Any other CellInfo subclass yields null, so callers must handle a null record.
        return null;
    }

    /**
     * CDMA values go into the general slots: base station id as cellId, network id as lac, system
     * id as the mcc string, and mnc left null. Both ids keep their low 16 bits.
     */
    public static CellInfoRecord fromCdma(CellInfoCdma cellInfoCdma, long time, SubscriptionKind subscriptionKind) {
        CellIdentityCdma cellIdentity = cellInfoCdma.getCellIdentity();
        int baseStationId = maskedIntValue(cellIdentity::getBasestationId, 65535);
        int networkId = maskedIntValue(() -> cellIdentity.getNetworkId(), 65535);
        String systemId = optionalIntString(() -> cellIdentity.getSystemId());
        CellSignalStrengthCdma cellSignalStrength = cellInfoCdma.getCellSignalStrength();
        return new CellInfoRecordImpl("CDMA", baseStationId, networkId, systemId, null, time, subscriptionKind, cellSignalStrength.getLevel(), clampSignalDbm(cellSignalStrength.getDbm()));
    }

    public static CellInfoRecord fromGsm(CellInfoGsm cellInfoGsm, long time, SubscriptionKind subscriptionKind) {
        String mcc;
        String mnc;
        CellIdentityGsm cellIdentity = cellInfoGsm.getCellIdentity();
        // Cell id and LAC are both cut to 16 bits.
        int cellId = maskedIntValue(cellIdentity::getCid, 65535);
        int lac = maskedIntValue(() -> cellIdentity.getLac(), 65535);
        // From API 28 the string getters are used as returned, null included. Older versions read
        // ints, where the sentinel becomes null and 310 becomes "310".
        if (Build.VERSION.SDK_INT >= 28) {
            mcc = cellIdentity.getMccString();
            mnc = cellIdentity.getMncString();
        } else {
            mcc = optionalIntString(() -> cellIdentity.getMcc());
            mnc = optionalIntString(() -> cellIdentity.getMnc());
        }
        CellSignalStrengthGsm cellSignalStrength = cellInfoGsm.getCellSignalStrength();
        return new CellInfoRecordImpl("GSM", cellId, lac, mcc, mnc, time, subscriptionKind, cellSignalStrength.getLevel(), clampSignalDbm(cellSignalStrength.getDbm()));
    }

    public static CellInfoRecord fromLte(CellInfoLte cellInfoLte, long time, SubscriptionKind subscriptionKind) {
        String mcc;
        String mnc;
        CellIdentityLte cellIdentity = cellInfoLte.getCellIdentity();
        // The LTE cell identity keeps 28 bits (268435455 = 2^28 - 1) and the tracking area code
        // keeps 16 bits; the tracking area code goes into the lac field.
        int cellId = maskedIntValue(cellIdentity::getCi, 268435455);
        int tac = maskedIntValue(() -> cellIdentity.getTac(), 65535);
        if (Build.VERSION.SDK_INT >= 28) {
            mcc = cellIdentity.getMccString();
            mnc = cellIdentity.getMncString();
        } else {
            mcc = optionalIntString(() -> cellIdentity.getMcc());
            mnc = optionalIntString(() -> cellIdentity.getMnc());
        }
        CellSignalStrengthLte cellSignalStrength = cellInfoLte.getCellSignalStrength();
        return new CellInfoRecordImpl("LTE", cellId, tac, mcc, mnc, time, subscriptionKind, cellSignalStrength.getLevel(), clampSignalDbm(cellSignalStrength.getDbm()));
    }

    public static CellInfoRecord fromNr(CellInfoNr cellInfoNr, long time, SubscriptionKind subscriptionKind) {
        // The cast and requireNonNull make a null identity fail here with NullPointerException.
        // MCC and MNC come straight from the string getters, with no version branch.
        CellIdentityNr cellIdentity = (CellIdentityNr) cellInfoNr.getCellIdentity();
        Objects.requireNonNull(cellIdentity);
        // NR ids are longs, and the mask keeps 36 bits (68719476735 = 2^36 - 1); the tracking area
        // code keeps 24 bits.
        long cellId = maskedLongValue(() -> NrCellIdHelper.getNrCellId(cellIdentity), 68719476735L);
        int tac = maskedIntValue(() -> CellIdentityHelper.getTac(cellIdentity), 16777215);
        CellSignalStrength cellSignalStrength = cellInfoNr.getCellSignalStrength();
        return new CellInfoRecordImpl("NR", cellId, tac, cellIdentity.getMccString(), cellIdentity.getMncString(), time, subscriptionKind, cellSignalStrength.getLevel(), clampSignalDbm(cellSignalStrength.getDbm()));
    }

    public static CellInfoRecord fromTdscdma(CellInfoTdscdma cellInfoTdscdma, long time, SubscriptionKind subscriptionKind) {
        CellIdentityTdscdma cellIdentity = cellInfoTdscdma.getCellIdentity();
        Objects.requireNonNull(cellIdentity);
        // The TD-SCDMA cell id keeps 28 bits and the LAC keeps 16 bits, both read through helper
        // classes.
        int cellId = maskedIntValue(() -> CellIdentityUtil.getTdscdmaCid(cellIdentity), 268435455);
        int lac = maskedIntValue(() -> TdscdmaCellUtil.getLocationAreaCode(cellIdentity), 65535);
        CellSignalStrength cellSignalStrength = cellInfoTdscdma.getCellSignalStrength();
        return new CellInfoRecordImpl("TD-SCDMA", cellId, lac, cellIdentity.getMccString(), cellIdentity.getMncString(), time, subscriptionKind, cellSignalStrength.getLevel(), clampSignalDbm(cellSignalStrength.getDbm()));
    }

    public static CellInfoRecord fromWcdma(CellInfoWcdma cellInfoWcdma, long time, SubscriptionKind subscriptionKind) {
        String mcc;
        String mnc;
        CellIdentityWcdma cellIdentity = cellInfoWcdma.getCellIdentity();
        // The cell id keeps 28 bits and the LAC 16 bits; the record is labelled "UMTS".
        int cellId = maskedIntValue(cellIdentity::getCid, 268435455);
        int lac = maskedIntValue(() -> cellIdentity.getLac(), 65535);
        if (Build.VERSION.SDK_INT >= 28) {
            mcc = cellIdentity.getMccString();
            mnc = cellIdentity.getMncString();
        } else {
            mcc = optionalIntString(() -> cellIdentity.getMcc());
            mnc = optionalIntString(() -> cellIdentity.getMnc());
        }
        CellSignalStrengthWcdma cellSignalStrength = cellInfoWcdma.getCellSignalStrength();
        return new CellInfoRecordImpl("UMTS", cellId, lac, mcc, mnc, time, subscriptionKind, cellSignalStrength.getLevel(), clampSignalDbm(cellSignalStrength.getDbm()));
    }

    /**
     * Below API 28 only registration counts: a registered cell gives Primary, otherwise None. From
     * API 28, status 1 gives Primary and status 2 gives Secondary. Any other status falls back to
     * the registration check, so status 0 on a registered cell still gives Primary.
     */
    public static SubscriptionKind connectionStatusOf(CellInfo cellInfo) {
        SubscriptionKind subscriptionKind = SubscriptionKind.None;
        if (Build.VERSION.SDK_INT < 28) {
            return cellInfo.isRegistered() ? SubscriptionKind.Primary : subscriptionKind;
        }
        int cellConnectionStatus = cellInfo.getCellConnectionStatus();
        if (cellConnectionStatus == 1) {
            return SubscriptionKind.Primary;
        }
        if (cellConnectionStatus == 2) {
            return SubscriptionKind.Secondary;
        }
        return cellInfo.isRegistered() ? SubscriptionKind.Primary : subscriptionKind;
    }

    /**
     * Returns null for the Integer.MAX_VALUE sentinel and otherwise the decimal text with no
     * padding, so 5 gives "5".
     */
    public static String optionalIntString(CellValueSupplier<Integer> cellValueSupplier) {
        int intValue = cellValueSupplier.get().intValue();
        if (intValue != Integer.MAX_VALUE) {
            return String.valueOf(intValue);
        }
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && CellInfoRecordImpl.class == obj.getClass()) {
                CellInfoRecordImpl other = (CellInfoRecordImpl) obj;
                // Time, signal values, serving status, MCC and MNC are ignored, so two readings of
                // the same cell taken at different times are equal.
                return this.cellId == other.cellId && this.lac == other.lac && this.radioType.equals(other.radioType);
            }
            return false;
        }
        return true;
    }

    @Override
    public long getTime() {
        return this.time;
    }

    @Override
    public String getType() {
        return this.radioType;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, which keeps hashCode consistent with
        // equals.
        return Objects.hash(this.radioType, Long.valueOf(this.cellId), Integer.valueOf(this.lac));
    }

    @Override
    public SubscriptionKind getServing() {
        return this.connectionStatus;
    }

    @Override
    public int getDbm() {
        return this.dbm;
    }

    @Override
    public int getLevel() {
        return this.signalLevel;
    }

    @Override
    public String getMcc() {
        // For CDMA this holds the system id string; it may be null.
        return this.mcc;
    }

    @Override
    public long getCid() {
        return this.cellId;
    }

    @Override
    public int getLac() {
        // Holds the LAC, the tracking area code for LTE and NR, or the network id for CDMA; it is
        // -1 when the value is unavailable.
        return this.lac;
    }

    @Override
    public String getMnc() {
        return this.mnc;
    }
}
