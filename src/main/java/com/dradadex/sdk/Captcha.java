package com.dradadex.sdk;

import android.graphics.Bitmap;

/**
 * A captcha picture with its id, or only the delay before a new one may be asked.
 */
final class Captcha {
    private final String id;
    private final Bitmap bitmap;
    private final Integer delay;

    Captcha(int delay) {
        this.id = null;
        this.bitmap = null;
        this.delay = delay;
    }

    Captcha(String id, Bitmap bitmap) {
        this.id = id;
        this.bitmap = bitmap;
        this.delay = null;
    }

    String getId() {
        return id;
    }

    Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Seconds to wait, or null when this holds a picture.
     */
    Integer getDelay() {
        return delay;
    }
}
