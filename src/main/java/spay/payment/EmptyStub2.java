/*
 * Final class with only a no-argument constructor and no state.
 */
package spay.payment;

public final class EmptyStub2 {
  
  public EmptyStub2() {
  }
  
}
