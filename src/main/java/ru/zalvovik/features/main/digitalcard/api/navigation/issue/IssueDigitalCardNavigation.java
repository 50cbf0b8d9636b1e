package ru.zalvovik.features.main.digitalcard.api.navigation.issue;

import ru.zalvovik.core.navigation.NavigationScreenOwner;

/**
 * Контракт навигации раздела выпуска цифровой карты.
 *
 * Маркерный интерфейс без дополнительных методов.
 */
public interface IssueDigitalCardNavigation extends NavigationScreenOwner {}
