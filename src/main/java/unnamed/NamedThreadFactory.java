package unnamed;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

    public final String mName;

    public NamedThreadFactory(String name) {
        mName = name;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // Every thread gets the same name, so threads from one factory cannot be told apart by
        // name.
        Thread thread = new Thread(runnable, mName);
        thread.setPriority(Process.THREAD_PRIORITY_BACKGROUND);
        return thread;
    }
}
