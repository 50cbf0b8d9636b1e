package androidx.work.impl.utils.taskexecutor;

import java.util.concurrent.Executor;

public interface a extends Executor {
    boolean R0();
}
