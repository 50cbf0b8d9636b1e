/*
 * Three screen states (loading, content and error); getEntries returns one EnumEntries list built
 * once from values(), in declaration order.
 */
package ru.zalvovik.features.autorefill.impl.presentation.newautorefill;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContentState {
    LOADING,CONTENT,ERROR;

    private static final EnumEntries<ContentState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ContentState> getEntries() {
        return $ENTRIES;
    }
}
