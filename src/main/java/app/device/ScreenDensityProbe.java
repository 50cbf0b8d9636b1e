package app.device;

import android.content.Context;

import zone.bi.mobile.fingerprint.api.FingerprintParameter;

public class ScreenDensityProbe extends FingerprintProviderBase {
    public final Context context;

    public ScreenDensityProbe(Context context) {
        super(FingerprintParameter.ScreenColorDepth);
        this.context = context;
    }

    @Override // app.device.FingerprintProviderBase
    public String collectValue() {
        double d = this.context.getResources().getDisplayMetrics().density;
        if (d >= 4.0d) {
            return "~640 dpi";
        }
        if (d >= 3.0d) {
            return "~480 dpi";
        }
        if (d >= 2.0d) {
            return "~320 dpi";
        }
        if (d >= 1.5d) {
            return "~240 dpi";
        }
        if (d >= 1.0d) {
            return "~160 dpi";
        }
        return "~120 dpi";
    }
}
