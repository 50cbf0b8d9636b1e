package ru.zalvovik.inappupdate

/**
 * How an available update is installed: FLEXIBLE downloads in the background while the app stays usable.
 */
enum class InAppUpdateType {
    FLEXIBLE
}
