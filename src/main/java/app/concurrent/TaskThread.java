package app.concurrent;

import kotlin.jvm.functions.Function0;

/**
 * A thread that runs the block (Kotlin's thread { }).
 */
public final class TaskThread extends Thread {
    private final Function0 block;

    /**
     * Not started here; the caller calls start().
     */
    public TaskThread(Function0 block) {
        this.block = block;
    }

    @Override
    public void run() {
        // The block's return value is dropped.
        block.invoke();
    }
}
