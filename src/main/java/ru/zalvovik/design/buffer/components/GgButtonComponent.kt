package ru.zalvovik.design.buffer.components

/** The design-buffer button; callers keep only its state. */
class GgButtonComponent private constructor() {
    enum class State { ENABLED, DISABLED, LOADING }
}
