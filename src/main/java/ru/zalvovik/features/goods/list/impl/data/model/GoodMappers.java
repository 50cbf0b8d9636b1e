/*
 * Converts network DTOs into domain models. toGoodCategory builds the category info from the DTO's
 * category fields, then maps every nested GoodDto through toGood, keeping the DTO order.
 */
package ru.zalvovik.features.goods.list.impl.data.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import ru.zalvovik.features.goods.list.api.domain.AccountFieldType;
import ru.zalvovik.features.goods.list.api.domain.Good;
import ru.zalvovik.features.goods.list.api.domain.GoodCategory;
import ru.zalvovik.features.goods.list.api.domain.GoodCategoryInfo;
import ru.zalvovik.features.goods.list.api.domain.GoodCategoryType;

public abstract class GoodMappers {
    public static final Good toGood(GoodDto dto) {
        return new Good(dto.getGoodChannel(),
                dto.getGoodName(),
                dto.getGoodIconUrl(),
                dto.getGoodProviderAccountLabel(),
                AccountFieldType.Companion.findByName(dto.getGoodProviderAccountValidator()));
    }

    public static final GoodCategory toGoodCategory(GoodCategoryDto dto) {
        // The category string is looked up by name to get the GoodCategoryType.
        GoodCategoryInfo info = new GoodCategoryInfo(GoodCategoryType.Companion.findByName(dto.getGoodCategory()),
                dto.getGoodCategoryName(),
                dto.getGoodCategoryIconUrl());

        Iterable<GoodDto> goods = dto.getGoods();
        // collectionSizeOrDefault presizes the list with the source size when goods is a
        // Collection, else with 10; an empty goods list gives a category with no goods.
        Collection goodList = new ArrayList(CollectionsKt.collectionSizeOrDefault(goods, 10));
        for (GoodDto goodDto : goods) {
            goodList.add(toGood(goodDto));
        }

        return new GoodCategory(info, (List) goodList);
    }
}
