/*
 * Serves the customer repository by passing reads and observation straight to the customer domain,
 * and refreshes the profile from the session API. refreshCustomer turns a non-OK status, missing
 * data or a thrown error into a failed Result holding an ApiException, and rethrows cancellation.
 * On success it first submits identification fields to the domain and sets user IDs on both
 * loggers. It then builds a Customer from the profile plus the domain's phone and full name, and
 * stores it back.
 */
package ru.zalvovik.common.domain.customer.impl.data

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.Flow
import ru.zalvovik.common.domain.customer.api.data.CustomerRepository
import ru.zalvovik.common.domain.customer.api.domain.CustomerDomainApi
import ru.zalvovik.common.domain.customer.api.domain.model.Customer
import ru.zalvovik.common.domain.customer.impl.data.api.SessionApi
import ru.zalvovik.common.domain.customer.impl.data.model.ProfileResult
import ru.zalvovik.common.domain.customer.impl.data.model.CustomerModelMapper
import ru.zalvovik.common.utils.PriceParser
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.log.api.AnalyticsLogger
import ru.zalvovik.log.crashlogger.api.loggers.NonFatalCrashLogger
import ru.zalvovik.model.api.ResponseStatus
import ru.zalvovik.wallet.crashlytics.CrashReporter
import timber.log.Timber

internal class CustomerDataImpl(
    private val dataApi: SessionApi,
    private val customerDomain: CustomerDomainApi,
    private val logger: AnalyticsLogger,
    private val crashLogger: NonFatalCrashLogger
) : CustomerRepository {

    override suspend fun fetchCustomer(): Customer {
        return customerDomain.getCustomer()
    }

    override fun observeCustomer(): Flow<Customer> {
        return customerDomain.observeState()
    }

    override suspend fun refreshCustomer(): Result<Customer> {
        val reportToCrashlytics = false

        val profileResult: Result<ProfileResult> = try {
            val response = dataApi.getProfile()
            if (response.status != ResponseStatus.OK) {
                // A non-OK status is reported as an ApiException carrying the server's error
                Result.failure(
                    ApiException(
                        ApiErrorCode(
                            response.error?.errorCode,
                            response.error?.errorDescription,
                            if (response.responseData != null) 0L else null
                        )
                    )
                )
            } else {
                // This exception is thrown inside the try, so the catch-all below converts it into
                // a failed Result rather than letting it escape.
                val data = response.responseData
                    ?: throw IllegalStateException("Null response data with OK status")
                Result.success(data)
            }
        } catch (e: CancellationException) {
            // Rethrown before the Throwable catch so cancellation keeps propagating instead of
            // becoming an ordinary failure.
            throw e
        } catch (e: Throwable) {
            if (reportToCrashlytics) {
                CrashReporter.INSTANCE.recordException(e)
            }
            Timber.e(e)
            Result.failure(ApiException(ApiErrorCode.fromThrowable(e)))
        }

        // Runs only on success; absent optional fields become empty strings or lists, or false for
        // the confirmation flag.
        profileResult.onSuccess { profile ->
            customerDomain.submitIdentification(
                PriceParser.parseLooseDecimal(profile.balance?.amount),
                profile.email.orEmpty(),
                profile.states.orEmpty(),
                profile.emailConfirmed ?: false,
                profile.identification.name,
                profile.userCode.orEmpty(),
            )

            // Analytics gets an empty string when userCode is null, while the crash logger
            // receives the null unchanged.
            logger.setUserProfileID(profile.userCode ?: "")
            crashLogger.setUserId(profile.userCode)
        }

        // Result.map does not catch, so an exception from the mapper escapes this method instead
        // of becoming a failure.
        return profileResult
            .map { profile ->
                CustomerModelMapper.toDomainModel(
                    profile,
                    customerDomain.getPhone(),
                    customerDomain.getFullName()
                )
            }
            .onSuccess { customer ->
                customerDomain.updateProfile(customer)
            }
    }
}
