/*
 * Injects a PurchaseGoodFragment; PurchaseFragmentBase casts its generated component to this type.
 */
package ru.zalvovik.features.goods.purchase.impl.presentation;

public interface PresenterInjector {
    void injectPresenter(PurchaseGoodFragment fragment);
}
