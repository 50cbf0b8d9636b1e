/*
 * An empty abstract class that declares no fields or methods of its own.
 */
package spay.payment;

public abstract class BaseDataSource {
}
