package zone.bi.mobile.fingerprint.api.serialize.model;

/**
 * Values keyed by parameter name.
 */
public class ParameterMap extends SerializableMap {
}
