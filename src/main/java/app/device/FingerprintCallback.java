/*
 * Declares a callback that receives a parameter map and a fingerprint error together.
 */
package app.device;

import zone.bi.mobile.fingerprint.api.FingerprintError;
import zone.bi.mobile.fingerprint.api.serialize.model.ParameterMap;

public interface FingerprintCallback {
	void deliver(final ParameterMap data, FingerprintError error);
}
