/*
 * Fragment screen that opens the goods list with no active category and an empty list of goods.
 * GoodsListNavigationImpl.provideScreen returns it as the screen used when no arguments are given.
 */
package ru.zalvovik.features.goods.list.impl.navigation;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.DefaultConstructorMarker;

import ru.zalvovik.core.navigation.FragmentNavigationScreen;
import ru.zalvovik.features.goods.list.api.domain.GoodCategoryType;
import ru.zalvovik.features.goods.list.api.navigation.GoodsScreenParams;
import ru.zalvovik.features.goods.list.impl.presentation.GoodsListFragment;

public final class EmptyGoodsScreen extends FragmentNavigationScreen {
    @Override
    public Fragment createFragment() {
        // A new fragment is created on each call.
        return GoodsListFragment.Companion.newInstance(new GoodsScreenParams((GoodCategoryType) null, kotlin.collections.CollectionsKt.emptyList()));
    }
}
