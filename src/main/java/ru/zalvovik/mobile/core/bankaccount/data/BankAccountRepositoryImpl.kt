/*
 * Sends the bank-account calls for one payment through the shared HTTP client. Each method builds
 * a path, turns its input into a request body, and passes the body and result types through typeOf
 * so the client can serialize and deserialize them. Calls that act on the payment put paymentId in
 * the path and pass null in the fifth argument. The two info lookups keep the path free of the id
 * and pass paymentId in that argument instead.
 */
package ru.zalvovik.mobile.core.bankaccount.data

import kotlin.reflect.typeOf
import ru.zalvovik.mobile.core.CommonZalvovikMobileCoreSdk
import ru.zalvovik.mobile.core.bankaccount.domain.BankAccountInfo
import ru.zalvovik.mobile.core.bankaccount.domain.BankAccountInfoRequest
import ru.zalvovik.mobile.core.bankaccount.domain.BankAccountRepository
import ru.zalvovik.mobile.core.bankaccount.domain.BankInfo
import ru.zalvovik.mobile.core.bankaccount.domain.StartNewBankAccountRequest
import ru.zalvovik.mobile.core.bankaccount.domain.StartSavedBankAccountRequest
import ru.zalvovik.mobile.core.httpclient.ZalvovikHttpClient

/**
 * Хранилище для работы с банковскими счетами.
 *
 * @see BankAccountRepository
 */
internal class BankAccountRepositoryImpl(
    private val paymentId: String,
    private val httpClient: ZalvovikHttpClient,
) : BankAccountRepository {

    /**
     * Posts the SMS code wrapped in CheckMessageRequestDto and expects no response content, so the
     * result type is Unit.
     */
    override suspend fun checkMessage(smsCode: String) {
        httpClient.post<Unit>(
            "/payment/$paymentId/bankAccount/checkMessage",
            emptyMap(),
            CheckMessageRequestDto(smsCode),
            typeOf<CheckMessageRequestDto>(),
            null,
            emptyMap(),
            typeOf<Unit>(),
        )
    }

    /**
     * The domain request is sent as the body without a DTO mapping, and the response is decoded
     * straight into BankAccountInfo.
     */
    override suspend fun getBankAccountInfo(request: BankAccountInfoRequest): BankAccountInfo {
        return httpClient.post(
            "/info/bankAccount",
            emptyMap(),
            request,
            typeOf<BankAccountInfoRequest>(),
            paymentId,
            emptyMap(),
            typeOf<BankAccountInfo>(),
        )
    }

    /**
     * The BIC goes into the path. A GET has no body, so only the result type is given.
     */
    override suspend fun getBankInfo(bic: String): BankInfo {
        return httpClient.get(
            "/info/bic/$bic",
            emptyMap(),
            paymentId,
            typeOf<BankInfo>(),
            emptyMap(),
        )
    }

    override suspend fun startNewBankAccount(request: StartNewBankAccountRequest) {
        val url = "/payment/$paymentId/start/newBankAccount"
        // The provider is called on every start, so the body carries the value it returns at
        // request time.
        val requestDto = StartNewBankAccountRequestDto.fromDomain(
            request,
            CommonZalvovikMobileCoreSdk.dradadexTidProvider(),
        )
        httpClient.post<Unit>(
            url,
            emptyMap(),
            requestDto,
            typeOf<StartNewBankAccountRequestDto>(),
            null,
            emptyMap(),
            typeOf<Unit>(),
        )
    }

    override suspend fun startSavedBankAccount(request: StartSavedBankAccountRequest) {
        val url = "/payment/$paymentId/start/savedBankAccount"
        val query = emptyMap<String, String>()
        // Fields are copied by hand here, while the new-account call maps its request through
        // fromDomain.
        val requestDto = StartSavedBankAccountDto(
            channel = request.channel,
            pocketCode = request.pocketCode,
            smsCode = request.smsCode,
            dradadexTid = CommonZalvovikMobileCoreSdk.dradadexTidProvider(),
        )
        httpClient.post<Unit>(
            url,
            query,
            requestDto,
            typeOf<StartSavedBankAccountDto>(),
            null,
            emptyMap(),
            typeOf<Unit>(),
        )
    }
}
