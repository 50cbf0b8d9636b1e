/*
 * Serves the SIM subscriber ID as the SIM_ID parameter, read straight from TelephonyManager on
 * every getValue call. A null manager or a null ID is reported as NullValueException. getTags
 * declares READ_PHONE_STATE as the permission the read depends on.
 */
package app.device;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.Set;

import zone.bi.mobile.fingerprint.api.FingerprintParameter;

/**
 * Exposes the subscriber ID (`IMSI`) of the SIM.
 */
public class SubscriberIdProvider extends ParameterSource implements EnvironmentProvider, Versioned {

    public final Context context;
    public final TelephonyManager telephonyManager;

    public SubscriberIdProvider(Context context, TelephonyManager telephonyManager) {
        super(FingerprintParameter.SIM_ID);
        this.context = context;
        this.telephonyManager = telephonyManager;
    }

    /**
     * Returns the subscriber ID.
     */
    @Override
    public String getValue() {
        TelephonyManager telephonyManager;
        try {
            telephonyManager = this.telephonyManager;
            if (telephonyManager == null) {
                throw new NullValueException("tel == null");
            }
            String subscriberId = telephonyManager.getSubscriberId();
            if (subscriberId == null) {
                throw new NullValueException("subscriberId == null");
            }
            return subscriberId;
        } catch (Throwable e) {
            // Any failure leaves unchanged, including a SecurityException from the platform when
            // the permission is missing; rethrow only removes the need for a throws clause.
            throw rethrow(e);
        }
    }

    @Override
    public Context getContext() {
        return this.context;
    }

    @Override
    public Set<PermissionType> getTags() {
        return SetFactory.setOf(new PermissionType[]{PermissionType.READ_PHONE_STATE});
    }

    @Override
    public int getVersion() {
        // Returns the API level constant for Android 9, which is 28.
        return Build.VERSION_CODES.P;
    }

    /**
     * Throws the given throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
