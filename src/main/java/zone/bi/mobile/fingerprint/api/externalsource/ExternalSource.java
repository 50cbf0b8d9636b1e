package zone.bi.mobile.fingerprint.api.externalsource;

import java.io.Serializable;

/**
 * A value the caller adds to the fingerprint under its own name.
 */
public interface ExternalSource {
    String getName();

    Serializable getValue();
}
