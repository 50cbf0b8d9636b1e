package ru.zalvovik.features.autorefill.impl.presentation.newautorefill;

import kotlin.enums.a;
import kotlin.enums.b;

/**
 * $ENTRIES is built once from values(); declaration order fixes the ordinals.
 */
public enum ContentState {
    LOADING,CONTENT,ERROR;

    private static final a $ENTRIES = b.a(values());

    public static a getEntries() {
        return $ENTRIES;
    }
}
