/*
 * Factory that hides the concrete phone-input implementation behind PhoneKit. Callers get a
 * PhoneNumberKitV2 built from the given input, country and mask maps, and validation listener.
 */
package ru.fendatia.cbr.core.widget.autocompletePhone

import ru.fendatia.cbr.core.widget.CBRFlaggedInputLayout
import ru.fendatia.cbr.core.widget.PhoneKit
import ru.fendatia.cbr.internal.core.data.model.remote.PhoneMask

fun getPhoneKit(
    input: CBRFlaggedInputLayout,
    countries: Map<String, String>,
    phoneMasks: Map<String, PhoneMask>,
    validationListener: ValidationListener,
    initialValue: CharSequence? = null
): PhoneKit = PhoneNumberKitV2(input, countries, phoneMasks, validationListener, initialValue)
