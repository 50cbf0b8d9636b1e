/*
 * Pairs a serializable value with the millisecond time it was taken; both fields are final.
 */
package app.device;

import java.io.Serializable;

/**
 * A cached value and when it was taken.
 */
public final class TimedValue {
    private final Serializable value;
    private final long timestamp;

    public TimedValue(Serializable value) {
        // Stamped with the wall clock at construction, so changing the device clock shifts the
        // value's apparent age.
        this(value, System.currentTimeMillis());
    }

    public TimedValue(Serializable value, long timestamp) {
        this.value = value;
        this.timestamp = timestamp;
    }

    public Serializable getValue() {
        return value;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
