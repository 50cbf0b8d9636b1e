package ru.zalvovik.newwallet.feature.education.model;

import java.util.List;

import kotlin.collections.CollectionsKt;

import ru.zalvovik.newwallet.StringResourceIds;

public abstract class EducationBlockList {
    /**
     * Each block pairs a fixed string id with a string resource. Ids keep their exact spelling and
     * case, including the capitalised "Card-zalvovik".
     */
    public static final List<EducationBlock> blocks = CollectionsKt.listOf(new EducationBlock[]{
            new EducationBlock("sports-betting-basics", StringResourceIds.education_sports_betting_basics_block),
            new EducationBlock("useful-information", StringResourceIds.education_useful_information_block),
            new EducationBlock("Card-zalvovik", StringResourceIds.education_сard_zalvovik_block)
    });

    /**
     * Returns the same shared list on every call.
     */
    public static final List<EducationBlock> getBlocks() {
        return blocks;
    }
}
