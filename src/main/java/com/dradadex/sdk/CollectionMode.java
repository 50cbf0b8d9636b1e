package com.dradadex.sdk;

/**
 * A fingerprint describes the device once; tracking reports behaviour periodically.
 */
enum CollectionMode {
    FINGERPRINT,
    TRACKING
}
