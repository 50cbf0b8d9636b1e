/*
 * Passes the new email and an optional captcha code, null by default, to ChangeEmailRepository and
 * returns its Result unchanged.
 */
package ru.zalvovik.features.changeemail.impl.domain

import ru.zalvovik.features.changeemail.impl.data.repository.ChangeEmailRepository

internal class ChangeEmailUseCase(
    private val repository: ChangeEmailRepository,
) {

    suspend fun changeEmail(
        newEmail: String,
        code: String? = null,
    ): Result<Unit> {
        return repository.changeEmail(newEmail = newEmail, code = code)
    }
}
