/*
 * Marker interface with no members, implemented by UpdateHandleImpl.
 */
package ru.zalvovik.inappupdate;

public interface UpdateHandle {}
