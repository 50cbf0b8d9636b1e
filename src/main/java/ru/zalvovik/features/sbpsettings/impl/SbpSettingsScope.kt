package ru.zalvovik.features.sbpsettings.impl

import javax.inject.Scope

/**
 * One instance per SBP settings component (see SbpSettingsModule).
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SbpSettingsScope
