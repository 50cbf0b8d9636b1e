package app.device;

import android.content.Context;
import android.telephony.SubscriptionManager;

public abstract class SimInfo {
    /**
     * The slot of the default subscription's SIM, or -1 when there is none.
     */
    public static int getSlotIndex(Context context) {
        int subscriptionId = SubscriptionManager.getDefaultSubscriptionId();
        return subscriptionId == SubscriptionManager.INVALID_SUBSCRIPTION_ID ? -1 : SubscriptionManager.getSlotIndex(subscriptionId);
    }
}
