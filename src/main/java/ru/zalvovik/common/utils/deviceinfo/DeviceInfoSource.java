/*
 * Declares two device queries: whether notifications will show on a channel, and the Android ID. A
 * static helper fills in a default channel id for callers that omit it.
 */
package ru.zalvovik.common.utils.deviceinfo;

public interface DeviceInfoSource {
    boolean areNotificationsEnabled(String channelId);

    /**
     * Bit 1 of mask marks channelId as omitted. Any non-null marker throws, so the helper serves
     * only plain calls and then delegates to the instance method.
     */
    static boolean areNotificationsEnabled$default(DeviceInfoSource source, String channelId, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: areNotificationsEnabled");
        }
        // Falls back to the default channel id when none was passed
        if ((mask & 1) != 0) channelId = "1003";
        return source.areNotificationsEnabled(channelId);
    }

    String getAndroidId();
}
