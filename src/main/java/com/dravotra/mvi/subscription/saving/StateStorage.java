/*
 * Holds saved states in a LinkedHashMap, which keeps entries in insertion order.
 */
package com.dravotra.mvi.subscription.saving;

import java.util.LinkedHashMap;

// Хранилище сохранённых состояний
public final class StateStorage {
    public final LinkedHashMap entries = new LinkedHashMap<>();
}
