/*
 * Orders the open-accounts report through the profile service and wraps the call as an RxJava
 * Completable, so callers learn only completion or failure.
 */
package ru.zalvovik.newwallet.feature.reports.openaccounts.domain

import io.reactivex.Completable
import ru.zalvovik.newwallet.core.network.services.profile.ProfileService
import ru.zalvovik.newwallet.data.model.report.ReportType
import ru.zalvovik.newwallet.utils.extensions.toCompletable as executeRequest
class OpenAccountsRepository(
    private val profileService: ProfileService
) {

    /**
     * The phone is optional and passed through as given, while the report type constant and
     * ReportType.ReportNone stay fixed for every call.
     */
    fun loadDocument(phone: String? = null): Completable =
        executeRequest { profileService.createReportOrderAlt(REPORT_TYPE, phone, ReportType.ReportNone) }

    private companion object {
        const val REPORT_TYPE = "OPEN_ACCOUNTS"
    }
}
