/*
 * Abstract base whose getItems returns null unless a subclass overrides it.
 */
package spay.payment;

import java.util.List;

public abstract class AbstractListHolder {
    public List getItems() {
        return null;
    }
}
