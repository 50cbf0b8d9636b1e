package ru.zalvovik.features.paymenttransfer.impl.utils;

import ru.zalvovik.model.common.ZalvovikMoney;

public abstract class MoneyParser {

    public static final ZalvovikMoney parseMoney(String value) {
        // Null in gives null out. Any non-null string goes straight to ZalvovikMoney.
        return value == null ? null : new ZalvovikMoney(value, ZalvovikMoney.RUR);
    }
}
