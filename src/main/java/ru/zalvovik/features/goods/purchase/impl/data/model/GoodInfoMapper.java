/*
 * Converts a GoodInfoDto into the API GoodInfo model. The channel, icon URLs, name and account
 * label are copied as they are, and the category and account-validator strings are resolved into
 * typed values through each type's findByName lookup.
 */
package ru.zalvovik.features.goods.purchase.impl.data.model;

import ru.zalvovik.features.goods.list.api.domain.AccountFieldType;
import ru.zalvovik.features.goods.list.api.domain.GoodCategoryType;
import ru.zalvovik.features.goods.purchase.api.model.GoodInfo;

public abstract class GoodInfoMapper {
    public static final GoodInfo toApiModel(GoodInfoDto goodInfoDto) {
        return new GoodInfo(goodInfoDto.getChannel(), GoodCategoryType.Companion.findByName(goodInfoDto.getGoodCategory()), goodInfoDto.getGoodCategoryIconUrl(), goodInfoDto.getGoodIconUrl(), goodInfoDto.getGoodName(), goodInfoDto.getGoodProviderAccountLabel(), AccountFieldType.Companion.findByName(goodInfoDto.getGoodProviderAccountValidator()));
    }
}
