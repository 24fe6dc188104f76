package async;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * lifecycleScope.launch(Dispatchers.IO) { block }: the work runs off the main thread and ends with
 * its owner.
 */
public final class IoLauncher {
    private IoLauncher() {
    }

    public static Job launch(LifecycleOwner owner, Function2 block) {
        // The job is cancelled when the owner is destroyed. block runs on IO threads, so view work
        // must switch to the main thread.
        return BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), Dispatchers.getIO(), CoroutineStart.DEFAULT, block);
    }
}
