package spay.payment;

import java.util.List;

/**
 * Base list source whose default getItems returns null, not an empty list.
 */
public abstract class ListProvider {

    public List getItems() {
        return null;
    }
}
