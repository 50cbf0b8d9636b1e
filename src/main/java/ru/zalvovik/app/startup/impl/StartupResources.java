package ru.zalvovik.app.startup.impl;

public abstract class StartupResources {

  // Resource id of the Yandex Metrica key entry.
  public static final int configuration_yandex_metrica_key = 2131951978;
}
