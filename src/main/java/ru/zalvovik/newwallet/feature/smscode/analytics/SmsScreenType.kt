/*
 * Maps each SMS-code screen variant to an optional screen-view event name and the name sent to
 * analytics.
 */
package ru.zalvovik.newwallet.feature.smscode.analytics

enum class SmsScreenType(
    val screenViewEventName: String? = null,
    val analyticsName: String
) {
    AUTHORIZATION("EnterSMS_View", "Authorization"),
    REGISTRATION("SignUpSMS_View", "Registration"),
    /**
     * These two variants have no screen-view event name.
     */
    CHANGE_PIN(null, "ChangePIN"),
    TOKENIZATION(null, "Tokenization"),
    DELETE_ACCOUNT("DeleteAccount_SMS_View", "DeleteAccount"),
    /**
     * Shares its analytics name with REGISTRATION, so the two differ only by their screen-view
     * event.
     */
    NEW_REGISTRATION("Registration_SMS_View", "Registration"),
    NEW_AUTHORIZATION("Authorization_Sms_View", "Authorization");
}
