/*
 * Final class with only a no-argument constructor and no state.
 */
package spay.payment;

public final class EmptyHolder3 {
  
  public EmptyHolder3() {
  }
  
}
