/*
 * Lists the subscription ids of SIMs that are currently in service. getSubscriptions builds slots
 * from the full active subscription list when READ_PHONE_STATE is granted. Without the permission
 * it uses the default subscription and, on API 29 and above, one non-default id from each other
 * slot. getInServiceSlots keeps the slots whose service state, read through an adapter from
 * ProbeFactory, is neither 1 nor 3, and getNames turns their ids into Integers.
 */
package app.device;

import android.content.Context;
import android.os.Build;
import android.telephony.ServiceState;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SimSubscriptionCollector implements NameSource {
    /**
     * The only permission needed for the full subscription list.
     */
    public static final Set requiredPermissions = SetFactory.setOf(new PermissionType[]{PermissionType.READ_PHONE_STATE});
    public final Context context;

    /**
     * getCount returns the subscription id held by the slot, which callers use as an id rather
     * than a count.
     */
    public static final class SubscriptionSlot implements CountProvider {
        public final int subscriptionId;

        // only the subscription id is kept
        public SubscriptionSlot(int slotIndex, int subscriptionId, String mcc, String mnc) {
            this.subscriptionId = subscriptionId;
        }

        @Override
        public int getCount() {
            return this.subscriptionId;
        }

        public static SubscriptionSlot create(int slotIndex, int subscriptionId) {
            return new SubscriptionSlot(slotIndex, subscriptionId, null, null);
        }

        public static SubscriptionSlot fromSubscriptionInfo(SubscriptionInfo info) {
            String mcc;
            String mnc;
            // mcc and mnc are computed for the constructor, which discards them; the string
            // getters exist only from API 29.
            if (Build.VERSION.SDK_INT >= 29) {
                mcc = info.getMccString();
                mnc = info.getMncString();
            } else {
                mcc = String.valueOf(info.getMcc());
                mnc = String.valueOf(info.getMnc());
            }
            return new SubscriptionSlot(info.getSimSlotIndex(), info.getSubscriptionId(), mcc, mnc);
        }
    }

    public SimSubscriptionCollector(Context context) {
        this.context = context;
    }

    public List getInServiceSlots() {
        List<CountProvider> result = new ArrayList<>(2);
        for (CountProvider subscriptionSlot : (List<CountProvider>) getSubscriptions()) {
            // The slot's subscription id selects which subscription the adapter reads.
            ServiceState serviceState = ProbeFactory.createAdapter(this.context, subscriptionSlot.getCount()).getServiceState();
            // A null service state is treated as 3, so the slot is skipped.
            int state = serviceState != null ? serviceState.getState() : 3;
            // skip slots that are powered off (3) or out of service (1)
            if (!(state == 3 || state == 1)) {
                result.add(subscriptionSlot);
            }
        }
        return result;
    }

    public final List getSubscriptions() {
        List<SubscriptionSlot> result = new ArrayList<>();
        SubscriptionManager subscriptionManager = getSubscriptionManager();
        if (subscriptionManager == null) {
            return result;
        }
        if (hasPhoneStatePermission(this.context)) {
            List<SubscriptionInfo> subscriptions = subscriptionManager.getActiveSubscriptionInfoList();
            if (subscriptions != null) {
                for (SubscriptionInfo info : subscriptions) {
                    result.add(SubscriptionSlot.fromSubscriptionInfo(info));
                }
            }
            return result;
        }
        // Fallback without permission: only the default subscription and per-slot id lookups are
        // used.
        int slotCount = subscriptionManager.getActiveSubscriptionInfoCountMax();
        int defaultSubId = SubscriptionManager.getDefaultSubscriptionId();
        // Below API 29 the default subscription is assumed to be in slot 0.
        int defaultSlotIndex = Build.VERSION.SDK_INT >= 29 ? SubscriptionManager.getSlotIndex(defaultSubId) : 0;
        result.add(SubscriptionSlot.create(defaultSlotIndex, defaultSubId));
        // Below API 29 only the default subscription is returned.
        if (Build.VERSION.SDK_INT < 29) {
            return result;
        }
        if (slotCount <= 1) {
            return result;
        }
        // For example, with two slots, default id 5 in slot 0 and slot 1 holding ids [7], the
        // result is [5, 7]. The break keeps at most one id per other slot.
        for (int slot = 0; slot < slotCount; slot++) {
            if (slot != defaultSlotIndex) {
                int[] subIds = subscriptionManager.getSubscriptionIds(slot);
                if (subIds != null) {
                    for (int subId : subIds) {
                        if (subId != defaultSubId) {
                            result.add(SubscriptionSlot.create(slot, subId));
                            break;
                        }
                    }
                }
            }
        }
        return result;
    }

    public final SubscriptionManager getSubscriptionManager() {
        return (SubscriptionManager) this.context.getSystemService("telephony_subscription_service");
    }

    public static boolean hasPhoneStatePermission(Context context) {
        // Returns false at the first missing permission.
        for (PermissionType type : (Set<PermissionType>) requiredPermissions) {
            if (!PermissionChecker.hasPermission(context, type.getPermissionName())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public List getNames() {
        List<Integer> names = new ArrayList<>(2);
        // Names keep the order of getSubscriptions after filtering.
        for (CountProvider slot : (List<CountProvider>) getInServiceSlots()) {
            names.add(Integer.valueOf(slot.getCount()));
        }
        return names;
    }
}
