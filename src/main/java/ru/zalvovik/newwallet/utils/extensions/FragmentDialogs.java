/*
 * Dismisses every DialogFragment that the activity's support FragmentManager lists directly,
 * skipping other fragments; dialogs held by child managers are not reached.
 * dismissAllowingStateLoss lets the call go ahead even after the activity state has been saved.
 */
package ru.zalvovik.newwallet.utils.extensions;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Iterator;

public abstract class FragmentDialogs {

        public static final void dismissAllDialogs(FragmentActivity fragmentActivity) {
                Iterator<Fragment> it = fragmentActivity.getSupportFragmentManager().getFragments().iterator();
                while (it.hasNext()) {
                        Fragment next = it.next();
                        DialogFragment dialogFragment = next instanceof DialogFragment ? (DialogFragment) next : null;
                        if (dialogFragment != null) {
                                dialogFragment.dismissAllowingStateLoss();
                        }
                }
        }
}
