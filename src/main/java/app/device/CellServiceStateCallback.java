package app.device;

import android.telephony.TelephonyCallback;

/**
 * Callback to repeatedly listen to the {@link android.telephony.ServiceState} value from the platform.
 */
public abstract class CellServiceStateCallback extends TelephonyCallback implements TelephonyCallback.ServiceStateListener {}
