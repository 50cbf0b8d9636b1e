package ru.zalvovik.core.delegate

interface DelegateResolver {
    /**
     * Runs the delegate's start work; called once at process start.
     */
    suspend fun resolve()
}
