/*
 * Turns domain categories into one flat, immutable list for the goods screen. QR categories are
 * dropped; for example QR with 2 goods, then B with 2 goods, gives Header(B), GoodItem, GoodItem.
 * Empty input gives an empty list, and a category with no goods still contributes its header.
 */
package ru.zalvovik.features.goods.list.impl.presentation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

import ru.zalvovik.features.goods.list.api.domain.Good;
import ru.zalvovik.features.goods.list.api.domain.GoodCategory;
import ru.zalvovik.features.goods.list.api.domain.GoodCategoryType;

public abstract class GoodCategoryMapper {

    public static final ImmutableList<GoodsListItem> toListItems(List<GoodCategory> categories) {
        // First pass keeps input order and removes every category whose type is QR.
        List<GoodCategory> filteredCategories = new ArrayList<>();
        for (GoodCategory category : categories) {
            if (category.getGoodCategoryInfo().getType() != GoodCategoryType.QR) {
                filteredCategories.add(category);
            }
        }

        List<GoodsListItem> result = new ArrayList<>();
        for (GoodCategory category : filteredCategories) {

            // Each category contributes its header followed by its goods
            List<GoodsListItem> categoryItems = CollectionsKt.createListBuilder();
            categoryItems.add(new GoodsListItem.Header(
                    category.getGoodCategoryInfo().getType(),
                    category.getGoodCategoryInfo().getName()
            ));
            Iterable<Good> goods = category.getGoods();

            // Initial capacity is the size of goods when it is a Collection, otherwise 10.
            Collection mappedGoods = new ArrayList<>(
                    CollectionsKt.collectionSizeOrDefault(goods, 10)
            );
            for (Good good : goods) {
                // Each item carries the category info as well as the good.
                mappedGoods.add(new GoodsListItem.GoodItem(good, category.getGoodCategoryInfo()));
            }
            categoryItems.addAll(mappedGoods);

            CollectionsKt.addAll(
                    result,
                    CollectionsKt.build(categoryItems)
            );
        }

        // Copied into an ImmutableList so callers cannot change the result.
        return ExtensionsKt.toImmutableList(result);
    }
}
