/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package ru.zalvovik.newwallet.presentation.verification;

public final class VerificationException extends RuntimeException {

   public VerificationException(String message) {
      super(message);
   }
}
