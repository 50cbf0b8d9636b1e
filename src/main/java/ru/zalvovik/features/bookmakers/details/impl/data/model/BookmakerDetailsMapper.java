/*
 * Converts loyalty DTOs into domain models. mapLoyalty is the entry point and hands the conditions
 * to mapConditions. mapConditions turns each block into a UI content Block through
 * mapConditionsBlock, which uses mapBlockType to map the DTO type one to one onto ContentType.
 */
package ru.zalvovik.features.bookmakers.details.impl.data.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;

import ru.zalvovik.common.uicomponents.content.model.Block;
import ru.zalvovik.common.uicomponents.content.model.ContentType;
import ru.zalvovik.features.bookmakers.details.impl.domain.model.BookmakerConditions;
import ru.zalvovik.features.bookmakers.details.impl.domain.model.Loyalty;

public abstract class BookmakerDetailsMapper {

  public static final BookmakerConditions mapConditions(ConditionsDto conditions) {
    // Sizes the list to the source size, or to 10 if the source is not a Collection. Block order
    // is kept.
    ArrayList blocks = new ArrayList(CollectionsKt.collectionSizeOrDefault(conditions.getBlocks(), 10));
    Iterator it = conditions.getBlocks().iterator();
    while (it.hasNext()) {
      blocks.add(mapConditionsBlock((ConditionsBlockDto) it.next()));
    }
    return new BookmakerConditions(blocks);
  }

  public static final ContentType mapBlockType(Type type) {
    switch (type) {
      case Text:
        return ContentType.TEXT;
      case List:
        return ContentType.LIST;
      case NumericList:
        return ContentType.NUMERIC_LIST;
      case Footnote:
        return ContentType.FOOTNOTE;
      case Unknown:
        return ContentType.UNKNOWN;
      default:
        // Reached only if Type has a constant not matched above; it throws instead of returning
        // null.
        throw new NoWhenBranchMatchedException();
    }
  }

  public static final Block mapConditionsBlock(ConditionsBlockDto conditionsBlockDto) {
    return new Block(conditionsBlockDto.getTitle(),
        conditionsBlockDto.getText(), mapBlockType(conditionsBlockDto.getType()),
        conditionsBlockDto.getItems(),
        conditionsBlockDto.getLinks());
  }

  public static final Loyalty mapLoyalty(LoyaltyDto loyaltyDto) {
    String amount = loyaltyDto.getAmount();
    String promocode = loyaltyDto.getPromocode();
    List<String> badges = loyaltyDto.getBadges();
    ConditionsDto conditions = loyaltyDto.getConditions();
    // Missing conditions become an empty BookmakerConditions, so a Loyalty always holds a non-null
    // conditions object even when the DTO had none.
    return new Loyalty(amount, promocode,
        badges, conditions != null ? mapConditions(conditions) : new BookmakerConditions
        (CollectionsKt.emptyList()));
  }
}
