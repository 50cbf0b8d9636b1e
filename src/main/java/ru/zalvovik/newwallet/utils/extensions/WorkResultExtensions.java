/*
 * Picks s.a.c() or s.a.a() for obj, depending on the t.i check.
 */
package ru.zalvovik.newwallet.utils.extensions;

import androidx.work.s;

import kotlin.t;

public abstract class WorkResultExtensions {

        public static final s.a toWorkResult(Object obj) {
                return t.i(obj) ? s.a.c() : s.a.a();
        }
}
