package binder;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.CountDownLatch;

/**
 * Keeps the service the provider made of the bound binder and releases the thread waiting for it.
 */
public final class ServiceLink implements ServiceConnection {
    private final CountDownLatch latch;
    private final PackageInfoProvider provider;
    public volatile Object service;

    public ServiceLink(CountDownLatch latch, PackageInfoProvider provider) {
        this.latch = latch;
        this.provider = provider;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        try {
            // countDown sits in finally, so the waiting thread is released even if asInterface
            // throws. service then stays null.
            service = provider.asInterface(binder);
        } finally {
            latch.countDown();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
