/*
 * Keeps two counters in one shared instance. Both start at zero, each increment adds one, and the
 * getters return the current totals.
 */
package com.dradadex.sdk;

class EventCounter
{
    public static final EventCounter INSTANCE = new EventCounter();

    public int primaryCount = 0;
    public int secondaryCount = 0;

    private EventCounter()
    {
    }

    public static EventCounter getInstance()
    {
        return INSTANCE;
    }

    public void incrementPrimary()
    {
        primaryCount++;
    }

    public void incrementSecondary()
    {
        secondaryCount++;
    }

    public int getPrimaryCount()
    {
        return primaryCount;
    }

    public int getSecondaryCount()
    {
        return secondaryCount;
    }
}
