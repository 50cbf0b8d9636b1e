package app.device;

import android.content.Context;

/**
 * Where the SDK runs: the host package and the SDK version.
 */
public final class SdkEnvironment {
    private final String packageName;
    private final String sdkVersion;

    public SdkEnvironment(Context context) {
        this.packageName = context.getPackageName();
        this.sdkVersion = SdkInfo.getVersion();
    }

    public String getPackageName() {
        return packageName;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }
}
