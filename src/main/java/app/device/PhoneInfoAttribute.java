/*
 * Collects the IMEI, IMSI and SIM ICCID into a ParameterMap, each only when its
 * FingerprintParameter is in the allowed set. Every value passes through resolveValue, which turns
 * a null, empty or failing read into "-1", so one refused read does not stop the others.
 */
package app.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import java.util.List;
import java.util.Set;

import zone.bi.mobile.fingerprint.api.FingerprintParameter;
import zone.bi.mobile.fingerprint.api.serialize.model.ParameterMap;

public class PhoneInfoAttribute extends FingerprintProviderBase {
	public final Context context;
	public final Set allowedKeys;
	public final TelephonyManager telephonyManager;

	public PhoneInfoAttribute(
			Set allowedKeys,
			Context context
	) {
		super(FingerprintParameter.PhoneInfo);

		// Taken from the application context once at construction; every later read reuses it.
		this.telephonyManager =
				(TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
		this.allowedKeys = allowedKeys;
		this.context = context;
	}

	@SuppressLint("MissingPermission")
	private String getSimIccId() {
		final List<SubscriptionInfo> subscriptionInfoList =
				SubscriptionManager.from(this.context).getActiveSubscriptionInfoList();

		// The first active subscription's ICCID is used; an empty list falls back to the SIM
		// serial number, and a null list makes isEmpty throw, which resolveValue reports as "-1".
		return !subscriptionInfoList.isEmpty() ?
				subscriptionInfoList.get(0).getIccId() :
				this.telephonyManager.getSimSerialNumber();
	}

	@SuppressLint({"MissingPermission", "HardwareIds"})
	public String getImsi() {
		return this.telephonyManager.getSubscriberId();
	}

	@SuppressLint({"MissingPermission", "HardwareIds"})
	public String getImei() {
		// With a phone count of 2 the first slot's IMEI is read; any other count uses the
		// no-argument getImei.
		return this.telephonyManager.getPhoneCount() == 2 ?
				telephonyManager.getImei(0) :
				telephonyManager.getImei();
	}

	@Override
	public ParameterMap collectValue() {
		ParameterMap phoneInfo = new ParameterMap();

		if (allowedKeys.contains(FingerprintParameter.IMEI)) {
			phoneInfo.put("IMEI", resolveValue(this::getImei));
		}

		if (allowedKeys.contains(FingerprintParameter.IMSI)) {
			phoneInfo.put("IMSI", resolveValue(this::getImsi));
		}

		if (allowedKeys.contains(FingerprintParameter.SIM)) {
			phoneInfo.put("SIM", resolveValue(this::getSimIccId));
		}

		return phoneInfo;
	}

	public final String resolveValue(final StringSupplier stringSupplier) {
		String errorMessage = "-1";
		String result = errorMessage;

		try {
			final String stringValue = stringSupplier.get();
			// Example: a supplier returning "" or throwing SecurityException leaves result at
			// "-1".
			if(stringValue != null && !stringValue.isEmpty()) {
				result = stringValue;
			}
		} catch (Throwable t) { }

		return result;
	}

	public interface StringSupplier {
		String get();
	}
}
