/*
 * Reports the mobile country code as a fingerprint value, from the telephony manager's network
 * operator string or from the resource configuration. A missing manager, an absent SIM or a code
 * that resolves to zero raises TelephonyException.
 */
package app.device;

import android.content.Context;
import android.telephony.TelephonyManager;

import zone.bi.mobile.fingerprint.api.FingerprintParameter;

public class MobileCountryCodeAttribute extends FingerprintProviderBase {
	public final Context context;
	public final TelephonyManager telephonyManager;

	public MobileCountryCodeAttribute(Context context, TelephonyManager telephonyManager) {
		super(FingerprintParameter.MCC);

		this.context = context;
		this.telephonyManager = telephonyManager;
	}

	@Override
	public String collectValue() {
		try {
			TelephonyManager mTelephonyManager = this.telephonyManager;

			if (mTelephonyManager == null) {
				throw new TelephonyException("mTelephonyManager == null");
			}

			if (mTelephonyManager.getSimState() == TelephonyManager.SIM_STATE_ABSENT) {
				throw new TelephonyException("Sim card is not inserted");
			}

			int mcc = 0;

			String networkOperator = mTelephonyManager.getNetworkOperator();

			if (networkOperator.equals("00000")) {
				return "000";
			}

			try {
				// The first three characters hold the code, so "123456" gives 123; an empty
				// operator uses the configuration's mcc, and any parse failure leaves mcc at 0.
				mcc = !networkOperator.isEmpty() ?
						Integer.parseInt(networkOperator.substring(0, 3)) :
						this.context.getResources().getConfiguration().mcc;
			} catch (Exception e) {
			}

			// Zero means neither source produced a code, so it is treated as failure.
			if (mcc == 0) {
				throw new TelephonyException("");
			}

			return String.valueOf(mcc);

		} catch (Throwable e) {
			throw e;
		}
	}
}
