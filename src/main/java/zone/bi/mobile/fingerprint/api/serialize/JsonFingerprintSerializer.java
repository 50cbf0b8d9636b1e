/*
 * Converts a fingerprint tree to org.json values by recursion and returns the text. toJson maps
 * each Map to a JSONObject with String.valueOf keys, each Collection to a JSONArray and null to
 * JSONObject.NULL, and hands any other value to org.json as it is.
 */
package zone.bi.mobile.fingerprint.api.serialize;

import java.util.Collection;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import zone.bi.mobile.fingerprint.api.serialize.model.ModelObject;

/**
 * Writes a fingerprint as a JSON string; nested maps and lists become objects and arrays.
 * A non-empty rootKey wraps the fingerprint in an object under that key.
 */
public final class JsonFingerprintSerializer implements FingerprintSerializer {
    private final String rootKey;

    public JsonFingerprintSerializer(String rootKey) {
        this.rootKey = rootKey;
    }

    @Override
    public Object serialize(ModelObject fingerprint) {
        try {
            // ModelObject is a Map, so toJson takes the map branch and the cast holds.
            JSONObject json = (JSONObject) toJson(fingerprint);
            return rootKey == null || rootKey.isEmpty() ? json.toString() : new JSONObject().put(rootKey, json).toString();
        } catch (org.json.JSONException e) {
            // A JSONException, for example from a NaN number, leaves as an unchecked exception.
            throw new IllegalStateException(e);
        }
    }

    private static Object toJson(Object value) throws org.json.JSONException {
        if (value instanceof Map) {
            JSONObject object = new JSONObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                object.put(String.valueOf(e.getKey()), toJson(e.getValue()));
            }
            return object;
        }
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection<?>) value) array.put(toJson(item));
            return array;
        }
        return value == null ? JSONObject.NULL : value;
    }
}
