package com.dradadex.sdk;

import android.graphics.Bitmap;

/**
 * Result of Dradadex.getCaptcha; exactly one method is called, on the main thread.
 */
public interface DradadexCaptchaListener {
    void onSuccess(String captchaId, Bitmap bitmap);

    /**
     * Too many captchas were asked for; a new one may be asked after this many seconds.
     */
    void onThrottling(int delaySeconds);

    void onError(Exception error);
}
