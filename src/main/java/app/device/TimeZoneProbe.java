package app.device;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import zone.bi.mobile.fingerprint.api.FingerprintParameter;

public class TimeZoneProbe extends FingerprintProviderBase {
    public TimeZoneProbe() {
        super(FingerprintParameter.TimeZone);
    }

    private static Calendar getTimeZoneGmtCalendar() {
        return Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault());
    }

    @Override // app.device.FingerprintProviderBase
    public String collectValue() {
        return Long.toString(TimeUnit.MILLISECONDS.toMinutes(TimeZone.getDefault().getOffset(getTimeZoneGmtCalendar().getTimeInMillis())));
    }
}
