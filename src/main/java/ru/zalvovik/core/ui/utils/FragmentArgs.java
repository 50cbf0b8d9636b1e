/*
 * Sets a fragment's arguments from key-value pairs in one call and returns that same fragment, so
 * the call can be chained right after the fragment's constructor.
 */
package ru.zalvovik.core.ui.utils;

import androidx.core.os.d;
import androidx.fragment.app.Fragment;

import java.util.Arrays;

import kotlin.Pair;

public abstract class FragmentArgs {
   public static final Fragment withArguments(Fragment fragment, Pair... args) {
      fragment.setArguments(d.b(Arrays.copyOf(args, args.length)));
      return fragment;
   }
}
