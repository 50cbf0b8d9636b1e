package ru.zalvovik.features.bookmakers.details.impl.domain.model;

import ru.zalvovik.common.uicomponents.content.model.Content;

public abstract class ConditionsContentMapper {

  /**
   * Only the blocks carry over; the title stays at its empty default.
   */
  public static final Content toContentModel(BookmakerConditions bookmakerConditions) {
    return new Content("", bookmakerConditions.getBlocks());
  }
}
