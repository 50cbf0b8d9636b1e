package androidx.work.impl.utils.taskexecutor;

import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.utils.t;

import java.util.concurrent.Executor;

import kotlinx.coroutines.l0;
import kotlinx.coroutines.s1;

public class c implements b {
    public final l0 b;
    public final Executor d;
    public final Handler c;
    public final t a;

    public c(Executor backgroundExecutor) {
        Handler handler = new Handler(Looper.getMainLooper());
        this.c = handler;
        // Runs commands on the main thread
        this.d = new Executor() {
            @Override // java.util.concurrent.Executor
            public void execute(Runnable command) {
                c.this.c.post(command);
            }
        };
        t taskExecutor = new t(backgroundExecutor);
        this.a = taskExecutor;
        this.b = s1.a(taskExecutor);
    }

    @Override // androidx.work.impl.utils.taskexecutor.b
    public Executor a() {
        return this.d;
    }

    @Override // androidx.work.impl.utils.taskexecutor.b
    public t c() {
        return this.a;
    }

    @Override // androidx.work.impl.utils.taskexecutor.b
    public l0 b() {
        return this.b;
    }
}
