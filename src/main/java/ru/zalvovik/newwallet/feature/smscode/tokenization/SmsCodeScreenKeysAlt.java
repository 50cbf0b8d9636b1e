/*
 * Holds the same fragment class name string as SmsCodeScreenKeys.
 */
package ru.zalvovik.newwallet.feature.smscode.tokenization;

public abstract class SmsCodeScreenKeysAlt {
  public static String fragmentClassName = "ru.zalvovik.newwallet.feature.smscode.tokenization.m";
}
