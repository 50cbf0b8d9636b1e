/*
 * HiltCommonWebFragment.inject casts its generated component to this type and calls
 * injectFragment.
 */
package ru.zalvovik.newwallet.presentation.auth.commonweb;

public interface CommonWebFragmentComponent {
    void injectFragment(CommonWebFragment fragment);
}
