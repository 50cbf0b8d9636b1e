/*
 * Turns a domain Pocket into a PocketViewItem for the finances list. Each field is copied one to
 * one, except the source type, which is reduced to its code.
 */
package ru.zalvovik.newwallet.feature.account.finances.list.model;

import ru.zalvovik.newwallet.domain.model.AccountType;
import ru.zalvovik.newwallet.domain.model.api.Pocket;

public abstract class PocketViewItemFactory {
    
    public static final PocketViewItem toViewItem(Pocket pocket) {
        AccountType sourceType = pocket.getSourceType();
        // A null source type gives a null type code instead of failing. Every other field is
        // passed through as the Pocket returns it.
        return new PocketViewItem(pocket.getCode(), pocket.getChannel(), sourceType != null ? sourceType.getCode() : null, pocket.getTitle(), pocket.getSubtitle(), pocket.getIconUrl(), pocket.getAvailableFor());
    }
}
