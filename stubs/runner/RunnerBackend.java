// Stands in for okhttp's internal TaskRunner.RealBackend.
package runner;

import java.util.concurrent.ThreadPoolExecutor;

public final class RunnerBackend {
    public ThreadPoolExecutor executor;
}
