package ru.zalvovik.mobile.core.bankaccount.domain

import kotlin.coroutines.cancellation.CancellationException
import ru.zalvovik.mobile.core.api.ApiException

public interface BankAccountRepository {

    /**
     * Получение информации о банковском счёте
     * [request] данные запроса
     */
    @Throws(ApiException::class, CancellationException::class)
    public suspend fun getBankAccountInfo(request: BankAccountInfoRequest): BankAccountInfo

    /**
     * Получение информации о банке
     * [bic] БИК банковского счёта
     */
    @Throws(ApiException::class, CancellationException::class)
    public suspend fun getBankInfo(bic: String): BankInfo

    /**
     * Запуск операции с сохранённым счётом
     * [request] данные запроса
     */
    @Throws(ApiException::class, CancellationException::class)
    public suspend fun startSavedBankAccount(request: StartSavedBankAccountRequest)

    /**
     * Запуск операции с новым счётом
     * [request] данные запроса
     */
    @Throws(ApiException::class, CancellationException::class)
    public suspend fun startNewBankAccount(request: StartNewBankAccountRequest)

    /**
     * Проверка СМС-кода
     * [smsCode] код из СМС
     */
    @Throws(ApiException::class, CancellationException::class)
    public suspend fun checkMessage(smsCode: String)
}
