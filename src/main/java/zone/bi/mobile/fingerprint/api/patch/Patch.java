package zone.bi.mobile.fingerprint.api.patch;

import zone.bi.mobile.fingerprint.api.serialize.model.ModelObject;

/**
 * A change the caller makes to every fingerprint before it is serialized.
 */
public interface Patch {
    void apply(ModelObject fingerprint);
}
