package spay.payment;

import java.util.List;

/**
 * Supertype of ItemsHolder.
 */
public abstract class BaseItemsHolder {
    protected BaseItemsHolder(List items) {
    }
}
