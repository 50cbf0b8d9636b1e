/*
 * Maps bookmaker API responses to domain Bookmaker objects: toBookmaker copies the plain fields
 * and delegates to toStatus for the status and to toBonusValue for the bonus.
 */
package ru.zalvovik.common.domain.bookmaker.impl.data;

import java.math.BigDecimal;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import ru.zalvovik.common.domain.bookmaker.api.domain.model.Bookmaker;
import ru.zalvovik.common.domain.bookmaker.api.domain.model.Status;
import ru.zalvovik.common.domain.bookmaker.impl.data.model.BookmakerResponse;
import ru.zalvovik.common.domain.bookmaker.impl.data.model.Options;
import ru.zalvovik.common.domain.bookmaker.impl.data.model.StatusApi;

public abstract class BookmakerMapper {

    public static final Bookmaker toBookmaker(BookmakerResponse response) {
        // The ninth argument is always null; the three flags come from hasOption checks, and the
        // badge is the first one, or null if the list is empty.
        return new Bookmaker(
            response.getChannel(),
            response.getName(),
            response.getCleanName(),
            response.getIconUrl(),
            response.getLogoUrl(),
            toStatus(response.getStatus()),
            response.getBackgroundImageUrl(),
            response.getBackgroundColour(),
            null,
            response.hasOption(Options.AllowPayment),
            response.hasOption(Options.AllowBind),
            response.hasOption(Options.Warning),
            response.getWarning(),
            toBonusValue(response.getBonusValue()),
            response.getDescriptionUrl(),
            CollectionsKt.firstOrNull(response.getBadges())
        );
    }

    /**
     * Takes both texts as they are, with no fallback.
     */
    public static final Status toStatus(StatusApi statusApi) {
        return new Status(
            statusApi.getTextNeutral(),
            statusApi.getTextImperative()
        );
    }

    public static final String toBonusValue(String bonusValue) {
        // A null or unparsable string yields null, which sends it to the null return.
        BigDecimal bigDecimal = bonusValue != null ? StringsKt.toBigDecimalOrNull(bonusValue) : null;
        // Only the integer part is checked, so "150" and "1.5" are returned unchanged, while "0.5"
        // (intValue 0), "0" and "abc" all give null.
        if (bigDecimal != null && bigDecimal.intValue() != 0) {
            return bonusValue;
        }
        return null;
    }
}
