package ru.zalvovik.features.bookmakers.details.impl.domain.model;

import ru.zalvovik.common.uicomponents.content.model.Content;

public abstract class ConditionsContentMapper {

  /**
   * Only the blocks carry over; the first Content argument stays null.
   */
  public static final Content toContentModel(BookmakerConditions bookmakerConditions) {
    return new Content("", bookmakerConditions.getBlocks());
  }
}
