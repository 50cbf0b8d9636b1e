package app.device;

import android.os.Build;

/**
 * The code of the platform source: the API level it runs on.
 */
public final class DefaultNumbered implements Numbered {
    @Override
    public int getCode() {
        return Build.VERSION.SDK_INT;
    }
}
