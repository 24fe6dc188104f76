/*
 * Mirrors a lifecycle owner's start and stop events into the shared started flag of a
 * VisibilityState, so the flag is true between ON_START and the next ON_STOP.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import runtime.Preconditions;

public final class LifecycleVisibilityObserver implements LifecycleEventObserver {
	
	public final VisibilityState owner;
	
	public LifecycleVisibilityObserver(VisibilityState owner) {
		this.owner = owner;
	}
	
	@Override
	public final void onStateChanged(LifecycleOwner source, Lifecycle.Event kind) {
		Preconditions.checkNotNullParameter(owner, "this$0");
		// Any other event, such as ON_RESUME or ON_DESTROY, leaves the flag as it is.
		if (kind == Lifecycle.Event.ON_START) {
			owner.started = true;
			return;
		}
		if (kind == Lifecycle.Event.ON_STOP) {
			owner.started = false;
			return;
		}
	}
	
}
