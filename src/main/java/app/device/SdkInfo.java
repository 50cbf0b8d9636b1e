/*
 * Holds the SDK version string that SdkEnvironment reports.
 */
package app.device;

public abstract class SdkInfo {
    public static final String VERSION = "3.2.0";

    public static String getVersion() {
        return VERSION;
    }
}
