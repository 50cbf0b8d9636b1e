/*
 * Two Fragment helpers. showDialog creates a fragment by class name through the child
 * FragmentFactory, casts it to AlertDialogFragment and shows it under ZALVOVIK_DIALOG_TAG;
 * withArguments replaces the arguments with a Bundle built from the pairs and returns the same
 * fragment.
 */
package ru.zalvovik.newwallet.utils.extensions;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import java.util.Arrays;

import kotlin.Pair;

import ru.zalvovik.newwallet.presentation.core.dialog.AlertDialogFragment;

public abstract class FragmentExtensions {

        public static final void showDialog(Fragment fragment, String str) {
                ((AlertDialogFragment) fragment.getChildFragmentManager().getFragmentFactory().instantiate(fragment.requireActivity().getClassLoader(), str)).show(fragment.getChildFragmentManager(), "ZALVOVIK_DIALOG_TAG");
        }

        public static final Fragment withArguments(Fragment fragment, Pair... pairArr) {
                fragment.setArguments(BundleKt.bundleOf(Arrays.copyOf(pairArr, pairArr.length)));
                return fragment;
        }
}
