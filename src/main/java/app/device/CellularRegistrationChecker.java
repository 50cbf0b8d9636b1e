/*
 * Filters cell info records down to those with plausible registration identifiers. NR, LTE, UMTS,
 * TD-SCDMA and GSM records need a positive cell ID and area code, a country code of 100–999 and a
 * network code of 0–999. CDMA records skip both code checks and instead need the number read from
 * the MCC field to be 0–32767. An empty, null or unparseable numeric string becomes -1, which
 * fails every range check. Any other radio type is rejected.
 */
package app.device;

public final class CellularRegistrationChecker implements CellInfoFilter {
    @Override
    public boolean matches(CellInfoRecord record) {
        switch (record.getType()) {
            case "NR":
            case "LTE":
            case "UMTS":
            case "TD-SCDMA":
            case "GSM":
                return isUsable(record, true, true);
            case "CDMA":
                return isUsable(record, false, false) && isValidSid(parseIntOrMinusOne(record.getMcc()));
            default:
                return false;
        }
    }

    public final boolean isValidSid(int value) {
        return value >= 0 && value <= 32767;
    }

    public final boolean isValidMnc(int value) {
        return value >= 0 && value <= 999;
    }

    public final int parseIntOrMinusOne(String value) {
        if (value != null && !value.isEmpty()) {
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException ignored) {
                return -1;
            }
        }
        return -1;
    }

    public final boolean isValidMcc(int mcc) {
        return mcc >= 100 && mcc <= 999;
    }

    public final boolean isUsable(CellInfoRecord record, boolean checkMcc, boolean checkMnc) {
        return record.getCid() > 0
                && record.getLac() > 0
                && (!checkMcc || isValidMcc(parseIntOrMinusOne(record.getMcc())))
                && (!checkMnc || isValidMnc(parseIntOrMinusOne(record.getMnc())));
    }
}
