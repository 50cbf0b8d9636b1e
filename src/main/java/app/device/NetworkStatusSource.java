package app.device;

import androidx.core.util.Pair;

import java.util.List;

/**
 * Whether something is present, with its entries as (id, name) pairs.
 */
public interface NetworkStatusSource {
    boolean isEnabled();

    List<Pair<Integer, String>> getEntries();
}
