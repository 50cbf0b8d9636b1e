/*
 * Maps one remote section to a LimitSection. It keeps the title and converts each block in order
 * through LimitBlockMapper. This is the middle step between CardLimitsMapper and the per-limit
 * mapping.
 */
package ru.zalvovik.features.cardlimits.impl.data.model;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import ru.zalvovik.features.cardlimits.api.domain.model.LimitSection;

public abstract class LimitSectionMapper {

    public static final LimitSection toLimitSection(LimitSectionRemote section) {
        String title = section.getTitle();
        Iterable<LimitBlockRemote> blocksRemote = section.getBlocks();
        ArrayList blocks = new ArrayList(CollectionsKt.collectionSizeOrDefault(blocksRemote, 10));
        for (LimitBlockRemote item : blocksRemote) {
            blocks.add(LimitBlockMapper.toLimitBlock(item));
        }
        return new LimitSection(title, blocks);
    }
}
