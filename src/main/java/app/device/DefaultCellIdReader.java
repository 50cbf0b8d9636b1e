package app.device;

/**
 * The serving cell last seen when the cells were read (see DefaultSourceCollector); -1 before
 * any read or when no cell was serving.
 */
public final class DefaultCellIdReader implements CellIdProvider {
    public static volatile int lastServingCellId = -1;

    @Override
    public int getCellId() {
        return lastServingCellId;
    }
}
