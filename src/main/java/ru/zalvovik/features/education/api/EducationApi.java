/*
 * Navigation contract for the education screen, adding nothing to NavigationScreenOwner.
 */
package ru.zalvovik.features.education.api;

import ru.zalvovik.core.navigation.NavigationScreenOwner;

public interface EducationApi extends NavigationScreenOwner {
}
