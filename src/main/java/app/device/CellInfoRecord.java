/*
 * Read-only view of one cell; CellInfoRecordImpl fills it from platform CellInfo objects.
 */
package app.device;

/**
 * One cell the device sees.
 */
public interface CellInfoRecord {
    long getTime();

    String getType();

    SubscriptionKind getServing();

    int getDbm();

    int getLevel();

    String getMcc();

    long getCid();

    int getLac();

    String getMnc();
}
