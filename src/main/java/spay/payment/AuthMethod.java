/*
 * Enumerates three authentication methods plus an ALL constant.
 */
package spay.payment;

/**
 * Authentication method
 */
public enum AuthMethod {
  AUTH_BY_BANK,
  
  AUTH_BY_REFRESH,
  
  BIOMETRIC_AUTH,
  
  ALL;
}
