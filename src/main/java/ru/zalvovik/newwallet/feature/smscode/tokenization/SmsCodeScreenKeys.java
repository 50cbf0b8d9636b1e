/*
 * Holds one fragment class name string for the SMS-code screen.
 */
package ru.zalvovik.newwallet.feature.smscode.tokenization;

public abstract class SmsCodeScreenKeys {
  public static String fragmentClassName = "ru.zalvovik.newwallet.feature.smscode.tokenization.m";
}
