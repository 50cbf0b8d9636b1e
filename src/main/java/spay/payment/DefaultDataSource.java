/*
 * Singleton subclass of BaseDataSource with no members of its own.
 */
package spay.payment;

public final class DefaultDataSource extends BaseDataSource {
    public static final DefaultDataSource INSTANCE = new DefaultDataSource();
}
