/*
 * Defines the three states a button can take, with a Kotlin EnumEntries list of them built once
 * and returned by getEntries.
 */
package ru.zalvovik.newwallet.component;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ButtonState {
    ENABLE,
    DISABLE,
    PROGRESS;

    @NotNull
    private static final EnumEntries<ButtonState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ButtonState> getEntries() {
        return $ENTRIES;
    }
}
