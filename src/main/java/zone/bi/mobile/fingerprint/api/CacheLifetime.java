package zone.bi.mobile.fingerprint.api;

import java.util.concurrent.TimeUnit;

/**
 * How long values that are slow to get (e.g. the APK hash) are reused before being taken again.
 */
public enum CacheLifetime {
    ONE_HOUR(TimeUnit.HOURS.toMillis(1)),
    ONE_DAY(TimeUnit.DAYS.toMillis(1)),
    TWO_DAYS(TimeUnit.DAYS.toMillis(2));

    private final long millis;

    CacheLifetime(long millis) {
        this.millis = millis;
    }

    public long getMillis() {
        return millis;
    }
}
