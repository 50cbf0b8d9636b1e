package com.dradadex.sdk;

import java.util.ArrayDeque;

/**
 * Opens after FAILURES network failures within WINDOW_MS and stays open until the oldest of them
 * leaves the window, so a failing server is not hammered.
 */
final class CircuitBreaker {
    static final int FAILURES = 5;
    static final long WINDOW_MS = 60_000;

    private static final CircuitBreaker INSTANCE = new CircuitBreaker();

    private final ArrayDeque<Long> failures = new ArrayDeque<>();

    static CircuitBreaker getInstance() {
        return INSTANCE;
    }

    synchronized void recordFailure() {
        failures.addLast(System.currentTimeMillis());
        while (failures.size() > FAILURES) failures.removeFirst();
    }

    synchronized boolean isOpen() {
        long now = System.currentTimeMillis();
        while (!failures.isEmpty() && now - failures.peekFirst() >= WINDOW_MS) failures.removeFirst();
        return failures.size() >= FAILURES;
    }
}
