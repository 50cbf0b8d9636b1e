package app.device;

import java.util.List;

/**
 * The names (ids) of the things a source knows.
 */
public interface NameSource {
    List getNames();
}
