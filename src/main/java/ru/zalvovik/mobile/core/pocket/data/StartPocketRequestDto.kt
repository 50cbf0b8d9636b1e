/*
 * Carries a pocket start request in the data layer as a serializable, all-nullable mirror of the
 * domain StartPocketRequest. The companion factory copies the domain fields and adds the
 * dradadexTid value, which the domain type does not carry.
 */
package ru.zalvovik.mobile.core.pocket.data

import kotlinx.serialization.Serializable
import ru.zalvovik.mobile.core.pocket.domain.Amount
import ru.zalvovik.mobile.core.pocket.domain.StartPocketRequest

/**
 * kotlinx.serialization generates the serializer, and with no SerialName annotations each property
 * name is its key. Amount must be serializable too. No field has a default, so every constructor
 * call passes all fourteen values.
 */
@Serializable
internal data class StartPocketRequestDto(
  val channel: String?,
  val smsCode: String?,
  val rememberPocket: Boolean?,
  val dradadexTid: String?,
  val recipientBankId: String?,
  val senderBankId: String?,
  val pocketCode: String?,
  val appInstalled: String?,
  val sberPocketId: String?,
  val pocketName: String?,
  val isLongTermPaymentApproved: Boolean?,
  val appDeepLink: String?,
  val senderMessage: String?,
  val amount: Amount?,
) {
  /**
   * The companion is internal like the class, so fromDomain is reachable only inside this module.
   */
  internal companion object {
    /**
     * Copies every field one-to-one from the domain request, except dradadexTid, which the
     * caller supplies separately and may be null.
     */
    fun fromDomain(
      startPocketRequest: StartPocketRequest,
      dradadexTid: String?,
    ) = StartPocketRequestDto(
      channel = startPocketRequest.channel,
      smsCode = startPocketRequest.smsCode,
      rememberPocket = startPocketRequest.rememberPocket,
      dradadexTid = dradadexTid,
      recipientBankId = startPocketRequest.recipientBankId,
      senderBankId = startPocketRequest.senderBankId,
      pocketCode = startPocketRequest.pocketCode,
      appInstalled = startPocketRequest.appInstalled,
      sberPocketId = startPocketRequest.sberPocketId,
      pocketName = startPocketRequest.pocketName,
      isLongTermPaymentApproved = startPocketRequest.isLongTermPaymentApproved,
      appDeepLink = startPocketRequest.appDeepLink,
      senderMessage = startPocketRequest.senderMessage,
      amount = startPocketRequest.amount,
    )
  }
}
