package ru.zalvovik.features.aida.setuppin.impl.common.presentation.utils;


public final class PassCodeRules {
  public static final PassCodeRules INSTANCE = new PassCodeRules();
  /**
   * Each entry is five characters long.
   */
  public static final String[] COMMON_PASSCODES;

  // Invalid when the length differs, the code is a common pattern, has exactly two distinct chars
  // or is contained in the second value.
  public final boolean isInvalidPassCode(int passCodeLength, String passCodeFirst, String passCodeSecond) {
    // Length is checked first, and || stops at the first true, so the later checks only run on
    // codes of the expected length.
    return passCodeFirst.length() != passCodeLength || this.isCommonPattern(passCodeFirst) || this.hasTwoDistinctChars(passCodeFirst) || this.containsSubstring(passCodeFirst, passCodeSecond);
  }

  public final boolean isShorterThan(String passCode, int minLength) {
    // Strictly less: a code of exactly minLength is not short.
    return passCode.length() < minLength;
  }

  public final boolean isCommonPattern(String passCode) {
    return kotlin.collections.ArraysKt.contains(COMMON_PASSCODES, passCode);
  }

  public final boolean hasTwoDistinctChars(String passCode) {
    // Exactly two, not at most two: "1212" is rejected here, while "1111" and "1234" pass this
    // check.
    return kotlin.text.StringsKt.toSet(passCode).size() == 2;
  }

  // True when the other value contains the pass code.
  public final boolean containsSubstring(String passCode, String other) {
    return kotlin.text.StringsKt.contains(other, passCode, false);
  }

  static {
    COMMON_PASSCODES = new String[]{"00000", "11111", "22222", "33333", "44444", "55555", "66666", "77777", "88888", "99999", "12345", "23456", "34567", "45678", "56789", "12321", "09876", "98765", "87654", "76543", "65432", "54321", "01234", "13579", "02468", "90210", "38317"};
  }
}
