package app.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import zone.bi.mobile.fingerprint.api.FingerprintParameter;

public class VpnProbe extends FingerprintProviderBase {
    public final Context context;

    public VpnProbe(Context context) {
        super(FingerprintParameter.VpnConnection);
        this.context = context;
    }

    @Override // app.device.FingerprintProviderBase
    public Boolean collectValue() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.context.getSystemService("connectivity");
        boolean isVpn = false;
        if (connectivityManager != null) {
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            if (networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                isVpn = true;
            }
        }
        return Boolean.valueOf(isVpn);
    }
}
