/*
 * Signs a customer in to a stub server, sets their identification level on the server, and reads
 * the orderable report types through ReportsRepositoryImpl. Both the order of the list and an
 * empty list are checked.
 */
package ru.zalvovik.features.reports.impl.domain

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.features.reports.api.ReportType
import ru.zalvovik.features.reports.impl.data.ReportTypesApi
import stubs.server.StubServer

/**
 * Reports job: the reports the customer can order depend on the identification level the server
 * reports.
 */
@RunWith(RobolectricTestRunner::class)
class ReportsRepositoryImplTest {
    private val server = StubServer.start(0)
    private val stub = StubWallet(server)

    @After
    fun stop() = server.stop()

    @Test
    fun fullyIdentifiedCustomerGetsAllThreeReports() = runBlocking {
        val token = stub.signIn("79005550401")
        // The level is set after sign-in and before the request, so the repository reads the level
        // that was just set.
        server.setIdentification("79005550401", "FULL")
        val api = stub.retrofit(token).create(ReportTypesApi::class.java)

        val reports = ReportsRepositoryImpl(api).loadReports().getOrThrow()

        // The order is checked as well as the contents.
        assertEquals(
            listOf(ReportType.AVAILABLE_BALANCE, ReportType.STATEMENT_OF_OPERATIONS, ReportType.OPEN_ACCOUNTS),
            reports,
        )
    }

    @Test
    fun notIdentifiedCustomerGetsNone() = runBlocking {
        val token = stub.signIn("79005550402")
        server.setIdentification("79005550402", "NOT_IDENTIFIED")
        val api = stub.retrofit(token).create(ReportTypesApi::class.java)
        // No identification gives a successful empty list, not a failure.
        assertEquals(emptyList<ReportType>(), ReportsRepositoryImpl(api).loadReports().getOrThrow())
    }
}
