/*
 * Declares the serialized string names of error codes as private compile-time constants, and the
 * JvmName annotation fixes the generated JVM facade class name to ErrorCodeResponseKt. Every value
 * is a camelCase string such as "notEnoughMoney", and because each constant is private it can only
 * be referenced from inside this file. Being const, each value is inlined at its use sites rather
 * than read from a field at runtime.
 */
@file:JvmName("ErrorCodeResponseKt")

package ru.zalvovik.mobile.paymentsdk.internal.core.network.dto

/**
 * Constants are kept in alphabetical order by name. A duplicated constant name fails to compile,
 * but two constants with the same string value would not be rejected, so the sorted order makes
 * such a clash easier to spot.
 */
private const val ALIEN_ACCOUNT_SERIALIZED_NAME = "alienAccount"
private const val BAD_CREDENTIALS_SERIALIZED_NAME = "badCredentials"
private const val BANK_NOT_FOUND_SERIALIZED_NAME = "bankNotFound"
private const val BLOCKED_USER_SERIALIZED_NAME = "blockedUser"
/**
 * Its value is spelled the same as the constraintViolations property of ErrorResponse.
 */
private const val CONSTRAINT_VIOLATIONS_SERIALIZED_NAME = "constraintViolations"
private const val CUSTOMER_LIMIT_EXCEEDED_SERIALIZED_NAME = "customerLimitExceeded"
private const val EMAIL_CODE_LIMIT_EXCEEDED_SERIALIZED_NAME = "emailCodeLimitExceeded"
private const val EXPIRED_EMAIL_CODE_SERIALIZED_NAME = "expiredEmailCode"
private const val EXPIRED_EMAIL_CONFIRMATION_TOKEN_SERIALIZED_NAME = "expiredEmailConfirmationToken"
private const val EXPIRED_PAYMENT_SERIALIZED_NAME = "expiredPayment"
private const val EXPIRED_SMS_CODE_SERIALIZED_NAME = "expiredSmsCode"
private const val ILLEGAL_PASSWORD_SERIALIZED_NAME = "illegalPassword"
private const val INCORRECT_EMAIL_CODE_SERIALIZED_NAME = "incorrectEmailCode"
private const val INCORRECT_SMS_CODE_SERIALIZED_NAME = "incorrectSmsCode"
private const val INTERNAL_ERROR_SERIALIZED_NAME = "internalError"
private const val INVALID_BANK_ACCOUNT_SERIALIZED_NAME = "invalidBankAccount"
private const val INVALID_BIC_SERIALIZED_NAME = "invalidBic"
private const val INVALID_BIN_SERIALIZED_NAME = "invalidBin"
private const val INVALID_CUSTOMER_SERIALIZED_NAME = "invalidCustomer"
private const val INVALID_DEVICE_IDENTITY_SERIALIZED_NAME = "invalidDeviceIdentity"
private const val INVALID_EMAIL_CONFIRMATION_TOKEN_SERIALIZED_NAME = "invalidEmailConfirmationToken"
private const val INVALID_FORMAT_SERIALIZED_NAME = "invalidFormat"
private const val INVALID_MERCHANT_INITIALIZATION_KEY_SERIALIZED_NAME = "invalidMerchantInitializationKey"
private const val INVALID_PAYMENT_STATUS_FOR_OPERATION_SERIALIZED_NAME = "invalidPaymentStatusForOperation"
private const val NOT_ENOUGH_MONEY_SERIALIZED_NAME = "notEnoughMoney"
private const val PAYMENT_FORM_NOT_FOUND_SERIALIZED_NAME = "paymentFormNotFound"
private const val PAYMENT_NOT_FOUND_SERIALIZED_NAME = "paymentNotFound"
private const val POCKET_BLACKLISTED_SERIALIZED_NAME = "pocketBlacklisted"
private const val POCKET_NOT_FOUND_SERIALIZED_NAME = "pocketNotFound"
/**
 * Letter case is kept exactly as written, as with the lowercase "sbp" prefix here, and Kotlin
 * string equality is case-sensitive.
 */
private const val SBP_IS_NOT_AVAILABLE_SERIALIZED_NAME = "sbpIsNotAvailable"
private const val SDK_IS_NOT_SUPPORTED_SERIALIZED_NAME = "sdkIsNotSupported"
private const val SECURITY_FAILURE_SERIALIZED_NAME = "securityFailure"
private const val SMS_LIMIT_EXCEEDED_SERIALIZED_NAME = "smsLimitExceeded"
private const val TOO_MANY_REQUESTS_SERIALIZED_NAME = "tooManyRequests"
private const val UNAUTHORIZED_SERIALIZED_NAME = "unauthorized"
private const val UNBINDING_NOT_ALLOWED_FOR_POCKET_SERIALIZED_NAME = "unbindingNotAllowedForPocket"
private const val USER_DOES_NOT_EXIST_SERIALIZED_NAME = "userDoesNotExist"
private const val USER_HAS_NOT_ACCEPTED_OFFER_SERIALIZED_NAME = "userHasNotAcceptedOffer"
