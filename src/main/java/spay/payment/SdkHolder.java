/*
 * Holds process-wide static SDK state and hands out the SpaySdk companion instance.
 */
package spay.payment;

public final class SdkHolder {
    public static AppComponent sdkConfig;
    public static ResultCallback settings;
    public static int launchCount;
    public static final SdkHolder INSTANCE = new SdkHolder();

    /**
     * Synchronizes on INSTANCE only for this lookup; the static fields are not guarded by that
     * lock.
     */
    public final synchronized spay.sdk.SpaySdk getSdk() {
        return spay.sdk.SpaySdk.Companion.getInstance();
    }
}
