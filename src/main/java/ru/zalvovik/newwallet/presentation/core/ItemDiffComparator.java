package ru.zalvovik.newwallet.presentation.core;

/**
 * Both methods take Object, so implementations must check the other item's type themselves.
 */
public interface ItemDiffComparator {

    public boolean areItemsTheSame2(Object item);

    public boolean areContentsTheSame2(Object item);
}
