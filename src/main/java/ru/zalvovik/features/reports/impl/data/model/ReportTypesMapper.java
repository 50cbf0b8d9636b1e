/*
 * Turns the available-report-types response into a list of ReportType values with no duplicates,
 * mapping unrecognised names to UNKNOWN.
 */
package ru.zalvovik.features.reports.impl.data.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import ru.zalvovik.features.reports.api.ReportType;

public abstract class ReportTypesMapper {
    public static final List<ReportType> mapReportTypes(AvailableReportTypesDto availableReportTypesDto) {
        Iterable<ReportTypeDto> reportTypeDtos = availableReportTypesDto.getReportTypes();
        // Presized to the source size when the source is a Collection, and to 10 otherwise.
        Collection reportTypes = new ArrayList(CollectionsKt.collectionSizeOrDefault(reportTypeDtos, 10));
        for (ReportTypeDto reportTypeDto : reportTypeDtos) {
            ReportType reportType;
            try {
                // Matches on the enum constant name, not the analytic name: "OPEN_ACCOUNTS"
                // matches, while "OpenAccounts" becomes UNKNOWN.
                reportType = ReportType.valueOf(reportTypeDto.getReportType());
            } catch (IllegalArgumentException e) {
                reportType = ReportType.UNKNOWN;
            }
            reportTypes.add(reportType);
        }
        // Keeps first occurrences in order: OPEN_ACCOUNTS, Foo, Bar, OPEN_ACCOUNTS yields
        // OPEN_ACCOUNTS, UNKNOWN.
        return CollectionsKt.distinct(reportTypes);
    }
}
