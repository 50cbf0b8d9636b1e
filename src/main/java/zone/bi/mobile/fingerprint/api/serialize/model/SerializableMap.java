package zone.bi.mobile.fingerprint.api.serialize.model;

import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * A map of named values that keeps insertion order.
 */
public class SerializableMap extends LinkedHashMap<String, Serializable> implements Serializable {
}
