/*
 * Keeps the given list both in the superclass and in the items field.
 */
package spay.payment;

import java.util.List;

public final class ItemsHolder extends BaseItemsHolder {
    public final List items;

    public ItemsHolder(List list) {
        super(list);
        this.items = list;
    }
}
