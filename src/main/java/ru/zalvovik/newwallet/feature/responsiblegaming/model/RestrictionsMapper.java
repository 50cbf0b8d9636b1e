/*
 * Flattens RestrictionsDetails into a RestrictionsInfo that keeps the title and each item's text,
 * in the items' own order.
 */
package ru.zalvovik.newwallet.feature.responsiblegaming.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import ru.zalvovik.newwallet.feature.responsiblegaming.presentation.items.RestrictionsInfo;

public abstract class RestrictionsMapper {
   public static final RestrictionsInfo toRestrictionsInfo(RestrictionsDetails details) {
      String title = details.getTitle();
      Iterable items = (Iterable) details.getItems();
      // Presizes to the item count when the items form a collection, and to 10 otherwise.
      Collection texts = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
      Iterator iterator = items.iterator();

      while (iterator.hasNext()) {
         RestrictionItem item = (RestrictionItem) iterator.next();
         // Texts are added as given, with duplicates kept.
         texts.add(item.getText());
      }

      return new RestrictionsInfo(title, (List) texts);
   }
}
