/*
 * Supplies two string values through separate getters.
 */
package spay.payment;

public interface ConfigProvider2 {
    String getFirstValue();
    String getSecondValue();
}
