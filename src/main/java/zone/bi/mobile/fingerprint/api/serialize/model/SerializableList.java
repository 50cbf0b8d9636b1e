/*
 * An ArrayList of Serializable values that is itself Serializable, created with a set initial
 * capacity.
 */
package zone.bi.mobile.fingerprint.api.serialize.model;

import java.io.Serializable;
import java.util.ArrayList;

public class SerializableList extends ArrayList<Serializable> implements Serializable {
    public SerializableList(int initialCapacity) {
        super(initialCapacity);
    }
}
