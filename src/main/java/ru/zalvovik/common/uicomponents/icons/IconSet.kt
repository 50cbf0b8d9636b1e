package ru.zalvovik.common.uicomponents.icons

/**
 * Registry of the app's vector icons. Each icon is an accessor on the group it belongs to
 * (`IconSet.ChevronRight`, `IconSet.Navigation.ArrowLeftBack`, `IconSet.Status.Help`), built once
 * by its holder object in this package.
 */
object IconSet {
    /** Navigation icons (package `icons.navigation`). */
    object IconGroup

    /** Verification-status icons and their helper badges (packages `icons.status`, `icons.status.helper`). */
    object StatusGroup

    val Navigation: IconGroup get() = IconGroup

    val Status: StatusGroup get() = StatusGroup
}
