package ru.zalvovik.features.aida.passcode.common.ui.pincode;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Состояния точки
 */
public enum PinCodeDotState {

    /**
     * Точка без цвета
     */
    Empty,

    /**
     * Точка с цветом
     */
    Fill,

    /**
     * Точка с цветом ошибки
     */
    Error;

    /**
     * Built once from values(), so entries keep declaration order: Empty, Fill, Error. Reordering
     * the constants changes both this order and the ordinals.
     */
    private static final EnumEntries<PinCodeDotState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PinCodeDotState> getEntries() {
        return $ENTRIES;
    }
}
