package ru.zalvovik.newwallet.data.login

/** One thing that holds for the customer at start, as found by LoginStatusInteractor.loadLoginRestrictions. */
enum class LoginStatus {
    /** No session data is stored yet. */
    Bare,

    /** No PIN is set. */
    NoPin,

    /** The security key is gone, so the PIN must be entered again. */
    Locked,
    Blocked,
    NoIdentified,
    ExternalIndentificationAllowed,

    /** Payments are allowed. */
    Ok,

    /** None of the above. */
    Empty,
}
