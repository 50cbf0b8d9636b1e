package spay.payment;

import java.util.List;

/**
 * Written from its users (ItemsHolder); declares only what they override or call.
 */
public abstract class BaseItemsHolder {
    protected BaseItemsHolder(List items) {
    }
}
