/*
 * Builds a 36-character session ID from the SDK version digits, the OS API level, the current time
 * and a random UUID tail.
 */
package com.dradadex.sdk;

import android.os.Build;

import java.util.UUID;

final class SessionIdGenerator {

    public static String generateSessionId() {
        String firstZeroBlock = "a";
        // "4.11.4" has no "-", so the split keeps it whole and the joined digits are "4114".
        String version = String.join("", "4.11.4".split("-")[0].split("\\."));
        String androidVersion = String.valueOf(Build.VERSION.SDK_INT);
        String firstBlock = firstZeroBlock + version + androidVersion + "-";
        String secondBlock = String.valueOf(System.currentTimeMillis());
        // The UUID is cut so the total length stays at the UUID's 36. With API 34 the first block
        // "a411434-" has 8 characters and the time has 13, so the last 15 UUID characters are
        // kept.
        String lastBlock = UUID.randomUUID().toString().substring(firstBlock.length() + secondBlock.length());
        return firstBlock + secondBlock + lastBlock;
    }

}
