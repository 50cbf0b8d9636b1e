package ru.zalvovik.newwallet.domain.model.api

/**
 * The probe answer's state is the identification status of the phone ("New", "Registered", ...).
 */
typealias ProbeState = IdentificationStatus
