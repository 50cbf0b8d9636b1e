package app.device;

import android.content.Context;
import android.os.Build;

public abstract class ProbeFactory {
    public static final TimeProvider primaryProvider = new TimeProvider();
    public static final CellInfoFilter secondaryProvider = new CellularRegistrationChecker();

    public static NameSource createPrimaryAdapter(Context context) {
        return new SimSubscriptionCollector(context);
    }

    public static CellInfoSource createSecondaryAdapter(Context context) {
        return new CellInfoSourceImpl(context);
    }

    public static CellInfoReader createAdapter(Context context, int subscriptionId) {
        if (Build.VERSION.SDK_INT >= 29) {
            return new FreshCellInfoCollector(context, subscriptionId, primaryProvider, secondaryProvider);
        }
        return new CellInfoCollector(context, subscriptionId, primaryProvider, secondaryProvider);
    }
}
