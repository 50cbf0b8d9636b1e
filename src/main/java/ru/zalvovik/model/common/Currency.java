/*
 * Enumerates currencies, each pairing a three-letter code with a display sign; both are set once
 * in the constructor and read through getters.
 */
package ru.zalvovik.model.common;

public enum Currency {
    RUB("RUR", "₽"),
    TENGE("KZT", "₸");

    private final String code;
    private final String sign;

    Currency(String code, String sign) {
        this.code = code;
        this.sign = sign;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getSign() {
        return this.sign;
    }
}
