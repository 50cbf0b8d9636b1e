/*
 * One-method contract that BaseHiltFragment casts the generated component to for injection.
 */
package ru.zalvovik.features.goods.list.impl.presentation;

public interface GoodListFragmentInjector {
    void inject(GoodsListFragment fragment);
}
