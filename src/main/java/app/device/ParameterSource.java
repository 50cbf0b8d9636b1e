package app.device;

import java.io.Serializable;

/**
 * A provider whose value comes from getValue; fetchValue is the read the fingerprint uses.
 */
public abstract class ParameterSource extends FingerprintProviderBase {
    public ParameterSource(zone.bi.mobile.fingerprint.api.FingerprintParameter parameter) {
        super(parameter);
    }

    public abstract Serializable getValue() throws CollectionException;

    public Serializable fetchValue() throws CollectionException {
        return getValue();
    }

    @Override
    public Serializable collectValue() throws CollectionException {
        return fetchValue();
    }
}
