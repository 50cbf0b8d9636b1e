/*
 * Reports the current time as a UTC string in year-month-day, T, hour:minute:second, Z form, using
 * one formatter shared by all instances.
 */
package app.device;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import zone.bi.mobile.fingerprint.api.FingerprintParameter;

public class TimestampAttribute extends FingerprintProviderBase {
	public final static DateFormat utcDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);

	public TimestampAttribute() {
		super(FingerprintParameter.TIMESTAMP);

		// The shared formatter's zone is set on each construction; without it the device's default
		// zone would be used.
		utcDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
	}

	@Override
	public String collectValue() {
		Date date = new Date();
		return utcDateFormat.format(date);
	}
}
