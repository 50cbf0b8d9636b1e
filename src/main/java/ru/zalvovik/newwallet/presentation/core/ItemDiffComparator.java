package ru.zalvovik.newwallet.presentation.core;

/**
 * Both methods receive another row of the same list type.
 */
public interface ItemDiffComparator<T> {

    public boolean isItemSameAs(T item);

    public boolean isContentSameAs(T item);
}
