/*
 * Turns domain bookmakers into rows for the bookmaker list. buildBookmakerItems keeps only
 * bookmakers that allow binding or carry a warning, orders warned ones first and maps each one
 * through toBookmakerItem. It then inserts a warning header at the top when any row has a WARNING
 * badge, and a register header before the first row without a warning. The result is returned as a
 * kotlinx immutable list. toBookmakerItem picks the subtitle text, badge and background color,
 * using empty strings and a default color where data is missing.
 */
package ru.zalvovik.features.bookmakers.list.impl.presentation;

import android.graphics.Color;

import androidx.compose.ui.graphics.q1;
import androidx.compose.ui.graphics.s1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.e0;
import kotlin.collections.w;
import kotlin.comparisons.c;

import kotlinx.collections.immutable.e;

import ru.zalvovik.common.domain.bookmaker.api.domain.model.Bookmaker;
import ru.zalvovik.common.domain.bookmaker.api.domain.model.Status;
import ru.zalvovik.common.uicomponents.bookmakers.BookmakerBadge;
import ru.zalvovik.common.uicomponents.bookmakers.BookmakerItem;
import ru.zalvovik.core.presentation.resourse.ResourceProvider;
import ru.zalvovik.features.bookmakers.list.impl.BookmakerListResourceIds;

public abstract class BookmakerListKt {
   /**
    * A null name or icon URL becomes an empty string, while badge text and channel pass through
    * unchanged, null included.
    */
   public static final BookmakerListRow.BookmakerListItemRow toBookmakerItem(Bookmaker bookmaker) {
      String name = bookmaker.getName();
      if (name == null) {
         name = "";
      }

      String statusText = null;
      String bonusText;
      // The subtitle is the warning text only when the bookmaker has a warning and that text is
      // non-empty. Otherwise it is the status's neutral text, or "" when the status or its text is
      // null. Example: hasWarning with warning "" shows the status text instead.
      if (bookmaker.isHasWarning()) {
         bonusText = bookmaker.getWarning();
         if (bonusText == null || bonusText.length() == 0) {
            Status status = bookmaker.getStatus();
            if (status != null) {
               statusText = status.getTextNeutral();
            }

            bonusText = statusText != null ? statusText : "";
         }
      } else {
         Status status = bookmaker.getStatus();
         if (status != null) {
            statusText = status.getTextNeutral();
         }

         bonusText = statusText != null ? statusText : "";
      }

      String iconUrl = bookmaker.getIconUrl();
      if (iconUrl == null) {
         iconUrl = "";
      }

      String badgeText = bookmaker.getBadgeText();
      BookmakerBadge badge;
      // A warning always wins. BONUS needs both a non-empty bonus value and binding allowed, so a
      // bonus on a bookmaker that can't be bound shows IDLE.
      if (bookmaker.isHasWarning()) {
         badge = BookmakerBadge.WARNING;
      } else {
         CharSequence bonusValue = bookmaker.getBonusValue();
         badge = bonusValue != null && bonusValue.length() != 0 && bookmaker.isBindAllowed() ? BookmakerBadge.BONUS : BookmakerBadge.IDLE;
      }

      String channel = bookmaker.getChannel();

      long color;
      try {
         // The stored color is expected without a leading "#", so "1A2B3C" becomes "#1A2B3C" for
         // Color.parseColor. A malformed value, including null (which concatenates to "#null"),
         // throws and falls back to the default constant.
         color = s1.b(Color.parseColor("#" + bookmaker.getBackgroundColor()));
      } catch (Exception e) {
         color = q1.b.j();
      }

      BookmakerItem item = new BookmakerItem(name, bonusText, iconUrl, color, badgeText, badge, channel, null);
      return new BookmakerListRow.BookmakerListItemRow(item);
   }

   public static final e buildBookmakerItems(List banks, ResourceProvider resources) {
      Collection filtered = new ArrayList();
      // Bookmakers that neither allow binding nor have a warning are left out of the list
      // entirely.
      for (Object element : (Iterable) banks) {
         Bookmaker bookmaker = (Bookmaker) element;
         if (bookmaker.isBindAllowed() || bookmaker.isHasWarning()) {
            filtered.add(element);
         }
      }

      // bookmakers with a warning go first
      Iterable sorted = (Iterable) e0.U0(filtered, new Comparator() {
         @Override
         public final int compare(Object a, Object b) {
            return c.e(((Bookmaker) b).isHasWarning(), ((Bookmaker) a).isHasWarning());
         }
      });

      Collection rows = new ArrayList(w.A(sorted, 10));
      for (Bookmaker bookmaker : (Iterable<Bookmaker>) sorted) {
         rows.add(toBookmakerItem(bookmaker));
      }

      List items = e0.g1(rows);
      Iterable itemsIterable = (Iterable) items;
      // Only the first WARNING item triggers the header at index 0, and the break keeps it to one
      // header. An empty list skips the search.
      if (!(itemsIterable instanceof Collection) || !((Collection) itemsIterable).isEmpty()) {
         Iterator iterator = itemsIterable.iterator();
         while (iterator.hasNext()) {
            BookmakerListRow row = (BookmakerListRow) iterator.next();
            BookmakerListRow.BookmakerListItemRow itemRow = row instanceof BookmakerListRow.BookmakerListItemRow ? (BookmakerListRow.BookmakerListItemRow) row : null;
            BookmakerItem item = itemRow != null ? itemRow.getItem() : null;
            BookmakerBadge badge = item != null ? item.getBadge() : null;
            if (badge == BookmakerBadge.WARNING) {
               items.add(0, new BookmakerListRow.BookmakerListHeaderRow(resources.getString(BookmakerListResourceIds.bookmakers_list_header_warning)));
               break;
            }
         }
      }

      // the register header goes before the first bookmaker without a warning
      int separatorIndex = 0;
      // Counts every row up to the first item row whose badge isn't WARNING; header rows count
      // too, because they aren't item rows. Example: [warning header, W1, W2, B1] gives 3, which
      // puts the register header between W2 and B1. With no warned bookmakers the index is 0. If
      // no such row exists, including an empty list, the index is -1 and no register header is
      // added.
      Iterator rowIterator = items.iterator();
      while (true) {
         if (!rowIterator.hasNext()) {
            separatorIndex = -1;
            break;
         }

         BookmakerListRow row = (BookmakerListRow) rowIterator.next();
         boolean isItemRow = row instanceof BookmakerListRow.BookmakerListItemRow;
         BookmakerListRow.BookmakerListItemRow itemRow = isItemRow ? (BookmakerListRow.BookmakerListItemRow) row : null;
         BookmakerItem item = itemRow != null ? itemRow.getItem() : null;
         BookmakerBadge badge = item != null ? item.getBadge() : null;
         if (isItemRow && badge != BookmakerBadge.WARNING) {
            break;
         }

         separatorIndex++;
      }

      if (separatorIndex != -1) {
         items.add(separatorIndex, new BookmakerListRow.BookmakerListHeaderRow(resources.getString(BookmakerListResourceIds.bookmakers_list_header_register)));
      }

      return kotlinx.collections.immutable.a.j((Iterable) items);
   }
}
