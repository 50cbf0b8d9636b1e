package app.device;

import android.content.Context;
import android.util.DisplayMetrics;

import zone.bi.mobile.fingerprint.api.ParameterType;

public class ScreenSizeAttribute extends FingerprintProviderBase {
	public final Context context;

	public ScreenSizeAttribute(Context context) {
		super(ParameterType.ScreenSize);

		this.context = context;
	}

	@Override
	public String collect() {
		DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
		return displayMetrics.widthPixels + "" + displayMetrics.heightPixels;
	}
}
