package app.device;

import android.content.Context;

import zone.bi.mobile.fingerprint.impl.cs.CsInfo;

/**
 * Declares a telephony contract: building CsInfo, giving a source and probe, and reporting SIM
 * presence and availability.
 */
public interface TelephonyProvider {
    CsInfo createInfo(Context context);

    Numbered getSource();

    TelephonyProbe getProvider();

    boolean hasSim();

    boolean isAvailable(Context context);
}
