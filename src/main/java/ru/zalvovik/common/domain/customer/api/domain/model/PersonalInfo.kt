/*
 * Customer contact details, plus whether the email is confirmed.
 */
package ru.zalvovik.common.domain.customer.api.domain.model

data class PersonalInfo(
    val fullName: String,
    val phone: String,
    val email: String,
    val isEmailConfirmed: Boolean,
)
