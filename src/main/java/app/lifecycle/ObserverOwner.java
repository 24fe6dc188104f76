/*
 * Lifecycle owner that also hands out a VisibilityState through getObserver.
 */
package app.lifecycle;

import androidx.lifecycle.LifecycleOwner;

public interface ObserverOwner extends LifecycleOwner {
	
	VisibilityState getObserver();
	
}
