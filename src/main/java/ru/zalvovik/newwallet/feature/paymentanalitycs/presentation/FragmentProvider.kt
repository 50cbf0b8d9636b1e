/*
 * Hands back the fragment given at construction wherever a fragment supplier is expected.
 */
package ru.zalvovik.newwallet.feature.paymentanalitycs.presentation

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
