/*
 * Converts a card limits response into the CardLimits domain model. Each remote section is mapped
 * in order through LimitSectionMapper, which in turn maps blocks and limits. The maximum balance
 * amount is parsed into a BigDecimal with PriceParser.
 */
package ru.zalvovik.features.cardlimits.impl.data.model;

import java.math.BigDecimal;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import ru.zalvovik.common.utils.PriceParser;
import ru.zalvovik.features.cardlimits.api.domain.model.CardLimits;

public abstract class CardLimitsMapper {

    public static final CardLimits toCardLimits(CardLimitsResponse response) {
        Iterable<LimitSectionRemote> sectionsRemote = response.getSections();
        // Presizes the list to the section count when the iterable is a Collection, and to 10
        // otherwise.
        ArrayList sections = new ArrayList(CollectionsKt.collectionSizeOrDefault(sectionsRemote, 10));
        for (LimitSectionRemote item : sectionsRemote) {
            sections.add(LimitSectionMapper.toLimitSection(item));
        }
        BigDecimal maxBalance = PriceParser.parseLooseDecimal(response.getMaxBalance().getAmount());
        return new CardLimits(sections, maxBalance);
    }
}
