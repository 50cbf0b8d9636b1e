package ru.zalvovik.mobile.common;

public final class R {
    private R() {
    }
}
