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
    /**
     * Unavailable identifiers are stored as -1, never as the platform's MAX_VALUE marker.
     */
    public final long cellId;
    public final int dbm;
    public final SubscriptionKind connectionStatus;
    public final int lac;
    public final String mcc;
    public final String mnc;
    public final String radioType;
    public final int signalLevel;
    public final long time;

    public interface CellValueSupplier<T> {
        T get();
    }

    /**
     * Keeps plausible dBm readings from -150 to -1 and turns everything else into 0, e.g. -85
     * stays -85 while 2147483647 becomes 0.
     */
    public static int clampSignalDbm(int i) {
        return (i < -150 || i > -1) ? 0 : i;
    }

    /**
     * Integer.MAX_VALUE is the platform's unavailable marker and becomes -1; other values keep
     * only the masked low bits, e.g. 70000 & 65535 = 4464.
     */
    public static int maskedIntValue(CellValueSupplier<Integer> cellValueSupplier, int i) {
        int intValue = cellValueSupplier.get().intValue();
        return intValue != Integer.MAX_VALUE ? i & intValue : -1;
    }

    /**
     * Long variant of maskedIntValue: Long.MAX_VALUE becomes -1, anything else is masked.
     */
    public static long maskedLongValue(CellValueSupplier<Long> cellValueSupplier, long j) {
        long longValue = cellValueSupplier.get().longValue();
        return longValue != Long.MAX_VALUE ? j & longValue : -1;
    }

    public CellInfoRecordImpl(String str, long j, int i, String str2, String str3, long j2, SubscriptionKind subscriptionKind, int i2, int i3) {
        this.radioType = str;
        this.cellId = j;
        this.lac = i;
        this.mcc = str2;
        this.mnc = str3;
        this.time = j2;
        this.connectionStatus = subscriptionKind;
        this.signalLevel = i2;
        this.dbm = i3;
    }

    /**
     * Converts the boot-relative nanosecond timestamp to wall-clock millis, given j as the current
     * millis since boot and j2 as current wall-clock millis. Example: j = 100000, cell stamp
     * 95000000000 ns (95000 ms), j2 = 2000000 gives 2000000 - 5000 = 1995000.
     */
    public static CellInfoRecord fromCellInfo(CellInfo cellInfo, long j, long j2) {
        long timeStamp = j2 - (j - TimeUnit.NANOSECONDS.toMillis(cellInfo.getTimeStamp()));
        SubscriptionKind connectionStatusOf = connectionStatusOf(cellInfo);
        if (cellInfo instanceof CellInfoGsm) {
            return fromGsm((CellInfoGsm) cellInfo, timeStamp, connectionStatusOf);
        }
        if (cellInfo instanceof CellInfoLte) {
            return fromLte((CellInfoLte) cellInfo, timeStamp, connectionStatusOf);
        }
        if (cellInfo instanceof CellInfoCdma) {
            return fromCdma((CellInfoCdma) cellInfo, timeStamp, connectionStatusOf);
        }
        if (cellInfo instanceof CellInfoWcdma) {
            return fromWcdma((CellInfoWcdma) cellInfo, timeStamp, connectionStatusOf);
        }
        // NR and TD-SCDMA cell types exist only from API 29, so older devices return null before
        // those checks are reached.
        if (Build.VERSION.SDK_INT < 29) {
            return null;
        }
        if (cellInfo instanceof CellInfoNr) {
            return fromNr((CellInfoNr) cellInfo, timeStamp, connectionStatusOf);
        }
        if (cellInfo instanceof CellInfoTdscdma) {
            return fromTdscdma((CellInfoTdscdma) cellInfo, timeStamp, connectionStatusOf);
        }
        // Any other cell type yields null, so callers must handle a missing record.
        return null;
    }

    public static CellInfoRecord fromCdma(CellInfoCdma cellInfoCdma, long j, SubscriptionKind subscriptionKind) {
        CellIdentityCdma cellIdentity = cellInfoCdma.getCellIdentity();
        // Keeps 16 bits for the base station and network IDs.
        int maskedIntValue = maskedIntValue(cellIdentity::getBasestationId, 65535);
        int maskedIntValue2 = maskedIntValue(() -> cellIdentity.getNetworkId(), 65535);
        // CDMA puts the system ID in the mcc field and leaves mnc null.
        String optionalIntString = optionalIntString(() -> cellIdentity.getSystemId());
        CellSignalStrengthCdma cellSignalStrength = cellInfoCdma.getCellSignalStrength();
        return new CellInfoRecordImpl("CDMA", maskedIntValue, maskedIntValue2, optionalIntString, null, j, subscriptionKind, cellSignalStrength.getLevel(), clampSignalDbm(cellSignalStrength.getDbm()));
    }

    public static CellInfoRecord fromGsm(CellInfoGsm cellInfoGsm, long j, SubscriptionKind subscriptionKind) {
        String str;
        String str2;
        CellIdentityGsm cellIdentity = cellInfoGsm.getCellIdentity();
        // GSM cell ID and LAC are kept to 16 bits.
        int maskedIntValue = maskedIntValue(cellIdentity::getCid, 65535);
        int maskedIntValue2 = maskedIntValue(() -> cellIdentity.getLac(), 65535);
        // From API 28 the string getters are used and may return null; earlier levels convert the
        // int getters, turning MAX_VALUE into null.
        if (Build.VERSION.SDK_INT >= 28) {
            String mccString = cellIdentity.getMccString();
            str2 = cellIdentity.getMncString();
            str = mccString;
        } else {
            String optionalIntString = optionalIntString(() -> cellIdentity.getMcc());
            String optionalIntString2 = optionalIntString(() -> cellIdentity.getMnc());
            str2 = optionalIntString2;
            str = optionalIntString;
        }
        CellSignalStrengthGsm cellSignalStrength = cellInfoGsm.getCellSignalStrength();
        return new CellInfoRecordImpl("GSM", maskedIntValue, maskedIntValue2, str, str2, j, subscriptionKind, cellSignalStrength.getLevel(), clampSignalDbm(cellSignalStrength.getDbm()));
    }

    public static CellInfoRecord fromLte(CellInfoLte cellInfoLte, long j, SubscriptionKind subscriptionKind) {
        String str;
        String str2;
        CellIdentityLte cellIdentity = cellInfoLte.getCellIdentity();
        // LTE cell identity is kept to 28 bits and TAC to 16 bits.
        int maskedIntValue = maskedIntValue(cellIdentity::getCi, 268435455);
        int maskedIntValue2 = maskedIntValue(() -> cellIdentity.getTac(), 65535);
        if (Build.VERSION.SDK_INT >= 28) {
            String mccString = cellIdentity.getMccString();
            str2 = cellIdentity.getMncString();
            str = mccString;
        } else {
            String optionalIntString = optionalIntString(() -> cellIdentity.getMcc());
            String optionalIntString2 = optionalIntString(() -> cellIdentity.getMnc());
            str2 = optionalIntString2;
            str = optionalIntString;
        }
        CellSignalStrengthLte cellSignalStrength = cellInfoLte.getCellSignalStrength();
        return new CellInfoRecordImpl("LTE", maskedIntValue, maskedIntValue2, str, str2, j, subscriptionKind, cellSignalStrength.getLevel(), clampSignalDbm(cellSignalStrength.getDbm()));
    }

    public static CellInfoRecord fromNr(CellInfoNr cellInfoNr, long j, SubscriptionKind subscriptionKind) {
        CellIdentityNr cellIdentity = (CellIdentityNr) cellInfoNr.getCellIdentity();
        Objects.requireNonNull(cellIdentity);
        // NR cell identity is kept to 36 bits and TAC to 24 bits.
        long maskedLongValue = maskedLongValue(() -> NrCellIdHelper.getNrCellId(cellIdentity), 68719476735L);
        int maskedIntValue = maskedIntValue(() -> CellIdentityHelper.getTac(cellIdentity), 16777215);
        CellSignalStrength cellSignalStrength = cellInfoNr.getCellSignalStrength();
        return new CellInfoRecordImpl("NR", maskedLongValue, maskedIntValue, cellIdentity.getMccString(), cellIdentity.getMncString(), j, subscriptionKind, cellSignalStrength.getLevel(), clampSignalDbm(cellSignalStrength.getDbm()));
    }

    public static CellInfoRecord fromTdscdma(CellInfoTdscdma cellInfoTdscdma, long j, SubscriptionKind subscriptionKind) {
        CellIdentityTdscdma cellIdentity = cellInfoTdscdma.getCellIdentity();
        Objects.requireNonNull(cellIdentity);
        // TD-SCDMA CID is kept to 28 bits and LAC to 16 bits.
        int maskedIntValue = maskedIntValue(() -> CellIdentityUtil.getTdscdmaCid(cellIdentity), 268435455);
        int maskedIntValue2 = maskedIntValue(() -> TdscdmaCellUtil.getLocationAreaCode(cellIdentity), 65535);
        CellSignalStrength cellSignalStrength = cellInfoTdscdma.getCellSignalStrength();
        return new CellInfoRecordImpl("TD-SCDMA", maskedIntValue, maskedIntValue2, cellIdentity.getMccString(), cellIdentity.getMncString(), j, subscriptionKind, cellSignalStrength.getLevel(), clampSignalDbm(cellSignalStrength.getDbm()));
    }

    public static CellInfoRecord fromWcdma(CellInfoWcdma cellInfoWcdma, long j, SubscriptionKind subscriptionKind) {
        String str;
        String str2;
        CellIdentityWcdma cellIdentity = cellInfoWcdma.getCellIdentity();
        // WCDMA CID is kept to 28 bits and LAC to 16 bits.
        int maskedIntValue = maskedIntValue(cellIdentity::getCid, 268435455);
        int maskedIntValue2 = maskedIntValue(() -> cellIdentity.getLac(), 65535);
        if (Build.VERSION.SDK_INT >= 28) {
            String mccString = cellIdentity.getMccString();
            str2 = cellIdentity.getMncString();
            str = mccString;
        } else {
            String optionalIntString = optionalIntString(() -> cellIdentity.getMcc());
            String optionalIntString2 = optionalIntString(() -> cellIdentity.getMnc());
            str2 = optionalIntString2;
            str = optionalIntString;
        }
        CellSignalStrengthWcdma cellSignalStrength = cellInfoWcdma.getCellSignalStrength();
        // WCDMA cells are labelled "UMTS", not "WCDMA".
        return new CellInfoRecordImpl("UMTS", maskedIntValue, maskedIntValue2, str, str2, j, subscriptionKind, cellSignalStrength.getLevel(), clampSignalDbm(cellSignalStrength.getDbm()));
    }

    /**
     * Before API 28 only registration is known, so a registered cell reports Primary. Later,
     * status 1 (primary serving) and 2 (secondary serving) win, and any other status falls back to
     * registration.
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
     * Returns null instead of a number when the platform reports MAX_VALUE as unavailable.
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
                CellInfoRecordImpl cellInfoRecord2 = (CellInfoRecordImpl) obj;
                // Identity is radio type, cell ID and LAC only; time, signal and operator codes
                // are ignored, so two readings of the same cell compare equal.
                return this.cellId == cellInfoRecord2.cellId && this.lac == cellInfoRecord2.lac && this.radioType.equals(cellInfoRecord2.radioType);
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
        // Uses the same three fields as equals, keeping hash-based sets consistent with it.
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
        return this.mcc;
    }

    @Override
    public long getCid() {
        return this.cellId;
    }

    @Override
    public int getLac() {
        return this.lac;
    }

    @Override
    public String getMnc() {
        return this.mnc;
    }
}
