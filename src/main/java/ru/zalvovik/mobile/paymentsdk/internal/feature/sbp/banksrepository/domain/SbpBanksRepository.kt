package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.banksrepository.domain

/**
 * Bank lookups suspend; only saveLatestUsedBankId is a plain call, so it can be made from code
 * that is not running in a coroutine.
 */
internal interface SbpBanksRepository {

    /**
     * Возвращает список популярных банков для СБП переводов
     */
    suspend fun getPopularSbpBanks(): List<SbpBank>

    /**
     * Возвращает список популярных банков для СБП в1в
     *
     * @param recipientPhoneNumber номер телефона под который нужно отобрать банки
     */
    suspend fun getPopularSbpBanksForC2c(recipientPhoneNumber: String): List<SbpBank>

    /**
     * Возвращает информацию о выбранном банке
     *
     * @param bankId id банка
     */
    suspend fun getBankInfo(bankId: String): SbpBank?

    /**
     * Сохраняет информацию о последнем использованном банке для оплаты.
     *
     * @param bankId id банка
     */
    fun saveLatestUsedBankId(bankId: String)
}
