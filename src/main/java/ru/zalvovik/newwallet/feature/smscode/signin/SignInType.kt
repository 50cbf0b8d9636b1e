package ru.zalvovik.newwallet.feature.smscode.signin

/**
 * Why the SMS sign-in code is asked for; parcelled by name.
 */
enum class SignInType {
    AUTH,
    REGISTRATION,
}
