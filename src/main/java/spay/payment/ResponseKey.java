/*
 * Enumerates six response keys, among them session id, list of cards and merchant data.
 */
package spay.payment;

public enum ResponseKey {
  SESSION_ID,
  
  LIST_OF_CARDS,
  
  BNPL_PLAN,
  
  ALL_RESPONSES,
  
  ALL,
  
  MERCHANT_DATA;
}
