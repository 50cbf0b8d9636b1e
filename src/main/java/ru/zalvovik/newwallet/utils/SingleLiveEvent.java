package ru.zalvovik.newwallet.utils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicBoolean;

// Delivers each set value to observers only once.
public final class SingleLiveEvent<T> extends MutableLiveData<T> {
    /**
     * Set by each setValue and cleared by the first wrapped observer that receives it, so one
     * value reaches at most one observer, and a re-delivery after a lifecycle restart finds it
     * cleared.
     */
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        super.observe(owner, (o) -> {
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(o);
            }
        });
    }

    @Override
    public void setValue(T value) {
        pending.set(true);
        super.setValue(value);
    }

    public final void emitNull() {
        // Lets an event be raised with no payload; the observer receives null.
        this.setValue(null);
    }
}
