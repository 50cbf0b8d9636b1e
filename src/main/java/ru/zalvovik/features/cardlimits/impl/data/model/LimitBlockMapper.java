/*
 * Maps one remote limit block to a LimitBlock. It keeps the title and converts each limit through
 * LimitMapper, preserving order. LimitSectionMapper calls it for every block of a section.
 */
package ru.zalvovik.features.cardlimits.impl.data.model;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import ru.zalvovik.features.cardlimits.api.domain.model.LimitBlock;

public abstract class LimitBlockMapper {

    public static final LimitBlock toLimitBlock(LimitBlockRemote block) {
        String title = block.getTitle();
        Iterable<LimitRemote> limitsRemote = block.getLimits();
        // The capacity is the limit count for a Collection, and 10 for any other iterable.
        ArrayList limits = new ArrayList(CollectionsKt.collectionSizeOrDefault(limitsRemote, 10));
        for (LimitRemote item : limitsRemote) {
            limits.add(LimitMapper.toLimit(item));
        }
        return new LimitBlock(title, limits);
    }
}
