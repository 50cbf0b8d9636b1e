/*
 * Reports the screen size in pixels from the context's display metrics.
 */
package app.device;

import android.content.Context;
import android.util.DisplayMetrics;

import zone.bi.mobile.fingerprint.api.FingerprintParameter;

public class ScreenSizeAttribute extends FingerprintProviderBase {
	public final Context context;

	public ScreenSizeAttribute(Context context) {
		super(FingerprintParameter.ScreenSize);

		this.context = context;
	}

	@Override
	public String collectValue() {
		DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
		// Width and height are joined with no separator, so 1080 by 2400 gives "10802400".
		return displayMetrics.widthPixels + "" + displayMetrics.heightPixels;
	}
}
