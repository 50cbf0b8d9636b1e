/*
 * Holds a regex matching a single Latin letter or space, or nothing at all, because the trailing ?
 * makes the character optional.
 */
package ru.zalvovik.newwallet.component.edittext;

import kotlin.text.Regex;

import org.jetbrains.annotations.NotNull;

public abstract class LatinInputPatterns {

  @NotNull
  public static final Regex latinPattern = new Regex("[a-zA-Z ]?");

  @NotNull
  public static final Regex getLatinPattern() {
    return latinPattern;
  }
}
