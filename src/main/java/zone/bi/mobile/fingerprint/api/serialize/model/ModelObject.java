package zone.bi.mobile.fingerprint.api.serialize.model;

/**
 * A whole fingerprint, or a structured value inside one.
 */
public class ModelObject extends ParameterMap {
}
