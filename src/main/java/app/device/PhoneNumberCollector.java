/*
 * Reports the phone numbers of active SIM subscriptions as a map keyed "1", "2" and so on, in the
 * order of the subscription list. Below API 28 it returns an empty map without querying anything.
 * A missing subscription service also gives an empty map, while missing READ_PHONE_STATE
 * permission raises PermissionException, rethrown unchecked.
 */
package app.device;

import android.content.Context;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import java.util.List;

import zone.bi.mobile.fingerprint.api.FingerprintParameter;
import zone.bi.mobile.fingerprint.api.serialize.model.SerializableMap;

public class PhoneNumberCollector extends FingerprintProviderBase {
    public final Context context;

    public PhoneNumberCollector(Context context) {
        super(FingerprintParameter.PhoneNumbers);
        this.context = context;
    }

    @Override
    public SerializableMap collectValue() {
        if (Build.VERSION.SDK_INT < 28) {
            return newEmptyModel();
        }
        return collectPhoneNumbers();
    }

    private SerializableMap collectPhoneNumbers() {
        try {
            SerializableMap data = new SerializableMap();
            SubscriptionManager subscriptionManager = (SubscriptionManager) this.context.getSystemService("telephony_subscription_service");
            if (subscriptionManager != null) {
                if (!PermissionChecker.hasPermission(this.context, "android.permission.READ_PHONE_STATE")) {
                    // The permission is checked only once the service exists, so without the
                    // service an empty map is returned even when the permission is lacking.
                    throw new PermissionException(PermissionType.READ_PHONE_STATE);
                }
                List<SubscriptionInfo> subscriptions = subscriptionManager.getActiveSubscriptionInfoList();
                // numbers are reported for every active subscription
                if (subscriptions != null) {
                    int i = 0;
                    for (SubscriptionInfo subscriptionInfo : subscriptions) {
                        // The counter is incremented before use, so keys start at "1"; two
                        // subscriptions give keys "1" and "2".
                        i++;
                        data.put(String.valueOf(i), subscriptionInfo.getNumber());
                    }
                }
            }
            // A null subscription list also yields the empty map.
            return data;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private SerializableMap newEmptyModel() {
        return new SerializableMap();
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
