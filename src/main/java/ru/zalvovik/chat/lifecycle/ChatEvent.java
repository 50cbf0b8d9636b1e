package ru.zalvovik.chat.lifecycle;

/**
 * Whether the support chat screen is on screen; pushes for the chat are shown only while it is closed.
 */
public enum ChatEvent {
    OPENED,
    CLOSED
}
