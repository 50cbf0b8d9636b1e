/*
 * Declares the injection target that HiltBaseFragment reaches by casting its generated component.
 */
package ru.zalvovik.newwallet.feature.education;

public interface EducationComponent {
    void inject(EducationFragment educationFragment);
}
