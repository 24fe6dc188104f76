/*
 * Computes edge-driven scroll velocities for a list from touches and starts a runnable when the
 * list can move that way. For each DOWN or MOVE, onTouch turns the touch position into a signed
 * horizontal and vertical velocity through a, which weighs closeness to each edge with c and an
 * accelerating curve. Both velocities are stored in the ramp state a. If the list can still scroll
 * in the vertical direction (checked by e), the runnable d starts, delayed by the tap timeout the
 * first time after a DOWN. UP and CANCEL call d() to begin the ramp-down. onTouch never consumes a
 * touch.
 */
package widgets;

import K.U_2;
import O.a_2;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

import androidx.core.view.ViewCompat;

import j.u0_2;

import java.util.WeakHashMap;

public final class ListViewAutoScroller implements View.OnTouchListener {
    /**
     * Edge mode read by c; it is final and set to 1, so c always takes its first branch.
     */
    public final int g;
    /**
     * Edge size as a fraction of the view's size, per axis (index 0 horizontal, 1 vertical); 0.2
     * is a fifth of the view.
     */
    public final float[] e;
    /**
     * Upper bound on each edge size in pixels; the largest float, so the fraction alone decides.
     */
    public final float[] f;
    /**
     * Speed per pixel of list size, per axis; a multiplies it by the list's width or height.
     */
    public final float[] i;
    /**
     * j and k are the lowest and highest speed magnitudes per axis, in pixels per millisecond.
     */
    public final float[] j;
    public final float[] k;

    public final u0_2 q;
    public final ListView c;

    /**
     * Delay in ms before the first activation after a DOWN, taken from the system tap timeout r.
     */
    public final int h;

    /**
     * While false, onTouch ignores every event and returns false at once.
     */
    public boolean p;
    /**
     * Set once an activation has happened since the last DOWN; it decides between a delayed and an
     * immediate run.
     */
    public boolean l;

    public D0.b d;

    public boolean m;
    public boolean n;
    public final AccelerateInterpolator b;

    public final a_2 a;

    /**
     * True while auto-scroll is active; it blocks a second activation in onTouch and lets c count
     * a touch past the edge as full strength.
     */
    public boolean o;

    public ListViewAutoScroller(u0_2 listView) {
        a_2 scroller = new a_2();
        // A negative stop time makes a_2.a use its ramp-up branch.
        scroller.e = Long.MIN_VALUE;
        scroller.g_2 = -1L;
        scroller.f = 0L;
        this.a = scroller;
        this.b = new AccelerateInterpolator();

        this.e = new float[]{0.0F, 0.0F};
        this.f = new float[]{3.4028235E+38F, 3.4028235E+38F};
        this.i = new float[]{0.0F, 0.0F};
        this.j = new float[]{0.0F, 0.0F};
        this.k = new float[]{3.4028235E+38F, 3.4028235E+38F};

        this.c = listView;
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Converts 1575 dp per second to pixels per millisecond, rounding to whole pixels first:
        // at density 2, 3150.5 truncates to 3150, giving 3.15; the 315 dp minimum likewise gives
        // 0.63.
        this.k[0] = (float)((int)(1575.0F * density + 0.5F)) / 1000.0F;
        this.k[1] = (float)((int)(1575.0F * density + 0.5F)) / 1000.0F;
        this.j[0] = (float)((int)(315.0F * density + 0.5F)) / 1000.0F;
        this.j[1] = (float)((int)(315.0F * density + 0.5F)) / 1000.0F;
        this.g = 1;
        this.f[0] = 3.4028235E+38F;
        this.f[1] = 3.4028235E+38F;
        this.e[0] = 0.2F;
        this.e[1] = 0.2F;
        this.i[0] = 0.001F;
        this.i[1] = 0.001F;
        this.h = r;
        // Ramp-up and ramp-down each take 500 ms; d() caps the recorded ramp-down length at b.
        this.a.a = 500;
        this.a.b = 500;
        this.q = listView;
    }

    /**
     * Clamps value into [min, max], testing the upper bound first.
     */
    public static float b(float value, float min, float max) {
        return value > max ? max : (value < min ? min : value);
    }

    /**
     * Returns a signed velocity on one axis: negative near the start edge, positive near the far
     * edge, 0 in between. Example for the vertical axis with view size 1000, list height 1000 and
     * density 2: the edge is 200, and position 50 gives c = 0.75 at the top and 0 at the bottom,
     * so value is −0.75. The interpolator maps 0.75 to 0.5625, and 0.5625 × 0.001 × 1000 = 0.5625,
     * which is raised to the 0.63 minimum, giving −0.63.
     */
    public final float a(float position, float size, float targetSize, int index) {
        float edgeSize = b(this.e[index] * size, 0.0F, this.f[index]);
        float startValue = c(position, edgeSize);
        // Far-edge strength minus start-edge strength, so the sign gives the direction; equal
        // strengths cancel to 0.
        float value = c(size - position, edgeSize) - startValue;
        if (value < 0.0F) {
            // The curve is applied to the magnitude so that the sign survives.
            value = -this.b.getInterpolation(-value);
            value = b(value, -1.0F, 1.0F);
        } else {
            value = value > 0.0F ? this.b.getInterpolation(value) : 0.0F;
            value = b(value, -1.0F, 1.0F);
        }

        // The magnitude is clamped to [j, k], so any nonzero strength moves at least at the
        // minimum speed.
        return value == 0.0F ? 0.0F : (
                value > 0.0F ? b(
                        value * (this.i[index] * targetSize),
                        this.j[index], this.k[index]) :
                        -b(-value * (this.i[index] * targetSize),
                                this.j[index], this.k[index])
        );
    }

    /**
     * Edge strength of a position measured from one edge: 1 at the edge, falling linearly to 0 at
     * edgeSize, and 0 beyond. With edge 200, position 50 gives 0.75 and 250 gives 0; a zero edge
     * size returns 0 rather than dividing by it.
     */
    public final float c(float position, float edgeSize) {
        if (edgeSize == 0.0F) {
            return 0.0F;
        } else {
            int edgeType = this.g;
            if (edgeType == 0 || edgeType == 1) {
                if (position < edgeSize) {
                    // A negative position, outside the view, counts as full strength only while
                    // already active in mode 1, so it can keep a scroll going but cannot start
                    // one.
                    return position >= 0.0f ? 1.0f - position / edgeSize : (this.o && edgeType == 1 ? 1.0f : 0.0f);
                }
            } else if (edgeType == 2 && position < 0.0f) {
                return position / -edgeSize;
            }

            return 0.0F;
        }
    }

    /**
     * Begins the ramp-down unless m is set, in which case it only clears o.
     */
    public final void d() {
        if (this.m) {
            this.o = false;
        } else {
            a_2 scroller = this.a;
            long now = AnimationUtils.currentAnimationTimeMillis();
            // Ramp-up time since the start, clamped to [0, b], becomes the ramp-down length i: a
            // 200 ms hold ramps down over 200 ms, and longer holds over at most 500 ms.
            int elapsed = (int)(now - scroller.e);
            if (elapsed > scroller.b) {
                elapsed = scroller.b;
            } else if (elapsed < 0) {
                elapsed = 0;
            }

            scroller.i = elapsed;
            // Records the ramp value at the stop moment; after that, a_2.a rises from 1 − h to 1
            // over i ms.
            scroller.h = scroller.a(now);
            scroller.g_2 = now;
        }

    }

    /**
     * Says whether the list can still scroll in the direction of the vertical velocity; the
     * horizontal velocity plays no part.
     */
    public final boolean e() {
        a_2 scroller = this.a;
        float vertical = scroller.d;
        // Sign of the velocity as ±1; a velocity of 0 yields NaN, which casts to int 0, so no
        // scroll is reported.
        int direction = (int) (vertical / Math.abs(vertical));
        Math.abs(scroller.c);
        if (direction != 0) {
            u0_2 list = this.q;
            int count = list.getCount();
            // An empty list never scrolls.
            if (count == 0) {
                return false;
            }

            int childCount = list.getChildCount();
            int firstVisiblePosition = list.getFirstVisiblePosition();
            if (direction > 0) {
                // Down is possible while items lie past the last visible one or the last child's
                // bottom extends below the list.
                if (firstVisiblePosition + childCount < count || list.getChildAt(childCount - 1).getBottom() > list.getHeight()) {
                    return true;
                }
            } else if (direction < 0 && (firstVisiblePosition > 0 || list.getChildAt(0).getTop() < 0)) {
                // Reached when up is possible: items lie above the first visible one, or the first
                // child's top is cut off.
                return true;
            }
        }

        return false;
    }

    /**
     * Always returns false, so the list's own touch handling still runs.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (this.p) {
            int action = event.getActionMasked();
            // CANCEL and UP start the ramp-down via d(); DOWN resets l; DOWN and MOVE go on to
            // compute velocities; other actions are ignored.
            if (action != MotionEvent.ACTION_CANCEL) {
                if (action == MotionEvent.ACTION_DOWN) {
                    this.n = true;
                    this.l = false;
                } else if (action != MotionEvent.ACTION_MOVE) {
                    if (action == MotionEvent.ACTION_UP) {
                        this.d();
                    }
                    return false;
                }
            } else {
                this.d();
                return false;
            }

            // Edges come from the touched view's size and speed from the list's size: width for
            // horizontal, height for vertical.
            float velocityX = this.a(event.getX(), view.getWidth(), this.c.getWidth(), 0);
            float velocityY = this.a(event.getY(), view.getHeight(), this.c.getHeight(), 1);
            a_2 scroller = this.a;
            scroller.c = velocityX;
            scroller.d = velocityY;
            if (this.o || !this.e()) {
                return false;
            } else {
                // The runnable is created on the first activation and reused afterwards.
                if (this.d == null) {
                    this.d = new D0.b(3, this);
                }

                this.o = true;
                this.m = true;
                // Only the first activation after DOWN, with h positive, is posted h ms later. Later
                // activations run the runnable at once.
                if (!this.l && this.h > 0) {
                    WeakHashMap viewCompatState = U_2.a;
                    ViewCompat.postOnAnimationDelayed(this.c, this.d, this.h);
                } else {
                    this.d.run();
                }

                this.l = true;
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Read once when the class loads; every instance uses it as its delay h.
     */
    public static final int r = ViewConfiguration.getTapTimeout();
}
