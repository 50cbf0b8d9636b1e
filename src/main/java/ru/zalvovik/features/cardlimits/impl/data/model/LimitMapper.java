/*
 * Maps one remote limit to a Limit, keeping its text and color. Its maximum and current money
 * values are parsed into BigDecimals. When a money value is absent, null is passed to the parser
 * as its amount.
 */
package ru.zalvovik.features.cardlimits.impl.data.model;

import java.math.BigDecimal;

import ru.zalvovik.common.utils.PriceParser;
import ru.zalvovik.features.cardlimits.api.domain.model.Limit;
import ru.zalvovik.model.common.ZalvovikMoney;

public abstract class LimitMapper {
    public static final Limit toLimit(LimitRemote limit) {
        String text = limit.getText();
        ZalvovikMoney maxValue = limit.getMaxValue();
        BigDecimal parsedMaxValue = PriceParser.parseLooseDecimal(maxValue != null ? maxValue.getAmount() : null);
        ZalvovikMoney currentValue = limit.getCurrentValue();
        BigDecimal parsedCurrentValue = PriceParser.parseLooseDecimal(currentValue != null ? currentValue.getAmount() : null);
        return new Limit(text, parsedMaxValue, parsedCurrentValue, limit.getColor());
    }
}
