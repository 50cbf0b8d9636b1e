package ru.zalvovik.newwallet.utils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.j0;

import java.util.concurrent.atomic.AtomicBoolean;

// Delivers each set value to observers only once.
public final class SingleLiveEvent extends j0 {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void j(LifecycleOwner owner, Observer observer) {
        super.j(owner, (o) -> {
            // compareAndSet clears the flag, so with several observers only the first to run
            // receives each value.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(o);
            }
        });
    }

    @Override
    public void p(Object value) {
        // The flag is set before the super call so that the wrapped observers already see it as
        // true.
        pending.set(true);
        super.p(value);
    }

    public final void emitNull() {
        this.p(null);
    }
}
