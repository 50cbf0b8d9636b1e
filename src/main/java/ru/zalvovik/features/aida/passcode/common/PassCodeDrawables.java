/*
 * Copies the module's drawable resource ids into static constants: lock and unlock outlines,
 * backspace, an animated lock and a fingerprint unlock icon.
 */
package ru.zalvovik.features.aida.passcode.common;

/**
 * Drawable resource ids of the passcode module.
 */
public abstract class PassCodeDrawables {
    public final static int ic_lock_outlined = R.drawable.ic_lock_outlined;
    public final static int ic_unlock_outlined = R.drawable.ic_unlock_outlined;
    public final static int ic_backspace = R.drawable.ic_backspace;
    public final static int animated_lock = R.drawable.animated_lock;
    public final static int ic_fingerprint_unlock = R.drawable.ic_fingerprint_unlock;
}
