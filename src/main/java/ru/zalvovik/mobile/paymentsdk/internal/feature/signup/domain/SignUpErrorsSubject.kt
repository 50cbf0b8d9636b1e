/*
 * Keeps the latest list of sign-up constraint violations in a state flow that starts empty. New
 * subscribers get the current list first. Emitting a list equal to the current one does not notify
 * collectors again.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.signup.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import ru.zalvovik.mobile.paymentsdk.internal.core.network.dto.ConstraintViolation

internal class SignUpErrorsSubject {

    private val signUpErrorsFlow: MutableStateFlow<List<ConstraintViolation>> = MutableStateFlow(emptyList())

    fun observeSignUpErrors(): Flow<List<ConstraintViolation>> = signUpErrorsFlow

    suspend fun setSignUpErrors(constraintViolations: List<ConstraintViolation>) {
        signUpErrorsFlow.emit(constraintViolations)
    }

}
