package androidx.work.impl.utils.taskexecutor;

import java.util.concurrent.Executor;

import kotlinx.coroutines.l0;

public interface b {
    Executor a();

    l0 b();

    a c();

    default void d(Runnable runnable) {
        c().execute(runnable);
    }
}
