package app.image.transition;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import app.image.target.ImageTarget;

/**
 * A [Transition] that cross-fades between a placeholder and a successful or error result.
 */
public final class CrossFadeTransition implements Transition, TransitionFactory {

    /**
     * Builds a two-layer drawable from whatever the view shows now to the result, and installs it
     * so the fade plays in place.
     */
    @Override
    public boolean transition(final Object resultDrawable, ImageTarget target) {
        // Get the current drawable on the target.
        final ImageView imageView = target.view;
        final Drawable previous = imageView.getDrawable();

        // Start the transition animation.
        Drawable current = previous;
        // An empty view has no first layer to fade from, so a transparent layer stands in and the
        // result fades in from nothing.
        if (current == null) {
            current = new ColorDrawable(Color.TRANSPARENT);
        }
        final TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{current, (Drawable) resultDrawable});
        // With cross-fade off, the first layer stays opaque while the result fades in over it.
        transitionDrawable.setCrossFadeEnabled(false);
        transitionDrawable.startTransition(300);
        imageView.setImageDrawable(transitionDrawable);

        // Return true as the transition was run.
        return true;
    }

    /**
     * Hands back the no-op transition for every data source, so this factory never yields a
     * cross-fade.
     */
    @Override
    public Transition getTransition(final int dataSource) {
        return NoOpTransition.INSTANCE;
    }
}
