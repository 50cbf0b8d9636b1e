/*
 * Reports the mobile network code of the current operator. It fails with TelephonyException,
 * rethrown unchecked, when there is no telephony manager or no SIM. Otherwise it takes the digits
 * after the first three of the operator string; a string of three characters or fewer falls back
 * to the mnc of the resource configuration.
 */
package app.device;

import android.content.Context;
import android.telephony.TelephonyManager;

import zone.bi.mobile.fingerprint.api.FingerprintParameter;

public class MncCollector extends FingerprintProviderBase {
    public final Context context;
    public final TelephonyManager telephonyManager;

    public MncCollector(Context context, TelephonyManager telephonyManager) {
        super(FingerprintParameter.MNC);
        this.context = context;
        this.telephonyManager = telephonyManager;
    }

    @Override
    public String collectValue() {
        try {
            if (this.telephonyManager == null) {
                throw new TelephonyException("mTelephonyManager == null");
            } else if (this.telephonyManager.getSimState() == 1) {
                throw new TelephonyException("Sim card is not inserted");
            } else {
                String networkOperator = this.telephonyManager.getNetworkOperator();
                // The all-zero operator string "00000" is answered with "00" directly, keeping two
                // digits that parseInt would reduce to "0".
                if (networkOperator.equals("00000")) {
                    return "00";
                }
                try {
                    // For example, "25001" gives substring "01", parsed to 1 and returned as "1",
                    // so leading zeros are lost. An empty string or "250" uses the configuration
                    // mnc instead.
                    return String.valueOf((networkOperator.isEmpty() || networkOperator.length() <= 3) ? this.context.getResources().getConfiguration().mnc : Integer.parseInt(networkOperator.substring(3)));
                } catch (Exception exc) {
                    // A parse failure, such as on "250ab", becomes a TelephonyException carrying
                    // the parser's message.
                    throw new TelephonyException(exc.getMessage());
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
