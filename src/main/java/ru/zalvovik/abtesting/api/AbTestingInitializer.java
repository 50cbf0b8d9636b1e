/*
 * Declares one hook, initialize, which takes no arguments and returns nothing.
 */
package ru.zalvovik.abtesting.api;

public interface AbTestingInitializer {

  void initialize();

}
