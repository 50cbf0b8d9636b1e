/*
 * Reports the device brand as a fingerprint value, choosing between the build's model and
 * manufacturer strings.
 */
package app.device;

import java.util.Locale;

import zone.bi.mobile.fingerprint.api.FingerprintParameter;

public class AgentBrandAttribute extends FingerprintProviderBase {
	public AgentBrandAttribute() {
		super(FingerprintParameter.AgentBrand);
	}

	@Override
	public String collectValue() {
		final String manufacturer = android.os.Build.MANUFACTURER;
		final String model = android.os.Build.MODEL;

		// A model that already starts with its manufacturer, ignoring case, wins: model "abc 5"
		// with manufacturer "ABC" yields the capitalized model.
		if (model.toLowerCase(Locale.ROOT).startsWith(manufacturer.toLowerCase(Locale.ROOT))) {
			return StringUtils.capitalize(model);
		}

		return StringUtils.capitalize(manufacturer);
	}
}
