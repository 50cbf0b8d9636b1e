/*
 * Turns an identification details result into page state that holds method items and advantage
 * items for an adapter. Methods are filtered, then each is copied into an adapter item with null
 * fields replaced by empty values and the given type attached. Advantages are copied one-to-one. A
 * null result, or a null list inside it, leaves the matching side of the state null rather than
 * empty.
 */
package ru.zalvovik.newwallet.presentation.identification;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.MapsKt;

import ru.zalvovik.newwallet.domain.model.api.IdentificationAdvantages;
import ru.zalvovik.newwallet.domain.model.api.IdentificationDetailsResult;
import ru.zalvovik.newwallet.domain.model.api.IdentificationMethod;
import ru.zalvovik.newwallet.domain.model.api.IdentificationMethodStatus;

public abstract class IdentificationPageStateMapper {

    public static IdentificationPageState mapPageState(IdentificationDetailsResult detailsResult, IdentificationType identificationType) {
        // Stays null when there is no result or no method list, but becomes an empty list when
        // every method is filtered out.
        List<IdentificationAdapterItem.Methods> methodsItems = null;
        if (detailsResult != null && detailsResult.getMethods() != null) {
            // Only methods that have both an id and a title are shown
            List<IdentificationMethod> filterNoneMethods = new ArrayList<>();
            // For methods [{id "a", title "A"}, {id "", title "B"}, {id "c", title null}], only
            // the first survives, giving one item.
            for (IdentificationMethod method : detailsResult.getMethods()) {
                if ((method.getMethodId() != null && !method.getMethodId().isEmpty())
                        &&
                        (method.getTitle() != null && !method.getTitle().isEmpty())) {
                    filterNoneMethods.add(method);
                }
            }
            methodsItems = new ArrayList<>(filterNoneMethods.size());
            for (final var method : filterNoneMethods) {
                // The fallbacks are: disabled becomes false, status becomes NONE, detailed info
                // becomes an empty list, links become an empty map, other strings become "". The
                // id and title fallbacks cannot trigger after filtering. balancePlatformLink is
                // passed through as is and may be null.
                methodsItems.add(new IdentificationAdapterItem.Methods(
                        method.getMethodId() == null ? "" : method.getMethodId(),
                        method.getDisabled() != null ? method.getDisabled() : false,
                        method.getIconUrl() == null ? "" : method.getIconUrl(),
                        method.getTitle() == null ? "" : method.getTitle(),
                        method.getSubtitle() == null ? "" : method.getSubtitle(),
                        method.getDescription() == null ? "" : method.getDescription(),
                        method.getDetailedTitle() == null ? "" : method.getDetailedTitle(),
                        method.getDetailedSubtitle() == null ? "" : method.getDetailedSubtitle(),
                        method.getDetailedInfo() == null ? kotlin.collections.CollectionsKt.emptyList() : method.getDetailedInfo(),
                        method.getItemsMapUrl() == null ? "" : method.getItemsMapUrl(),
                        method.getStatus() == null ? IdentificationMethodStatus.NONE : method.getStatus(),
                        identificationType,
                        method.getBalancePlatformLink(),
                        method.getLinks() == null ? MapsKt.emptyMap() : method.getLinks()
                        ));
            }
        }

        List<IdentificationAdapterItem.Advantages> advantagesTitle = null;
        if (detailsResult != null && detailsResult.getAdvantages() != null) {
            // Every advantage is copied without filtering; title and value pass through unchanged,
            // and each item gets an empty map.
            advantagesTitle = new ArrayList<>();
            for (IdentificationAdvantages advantage : detailsResult.getAdvantages()) {
                advantagesTitle.add(new IdentificationAdapterItem.Advantages(advantage.getTitle(), advantage.getValue(), MapsKt.emptyMap()));
            }
        }

        return new IdentificationPageState(methodsItems, advantagesTitle);
    }
}
