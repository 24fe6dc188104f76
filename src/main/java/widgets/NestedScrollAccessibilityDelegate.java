/*
 * Accessibility delegate whose behaviour is set by a variant fixed at construction. Variant 0
 * serves a NestedScrollView: it reports the view as a ScrollView, fills in scroll position and
 * range on events and node info, and performs page-sized forward and backward scrolls for
 * accessibility actions. Variant 1 and any unlisted value clear the node's collection info, and
 * variant 2 marks the node as not scrollable. Every non-zero variant leaves events and actions to
 * the base class.
 */
package widgets;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ScrollView;

import androidx.core.view.accessibility.AccessibilityRecordCompat;

public final class NestedScrollAccessibilityDelegate extends K.c_2 {
    public final int d;

    public NestedScrollAccessibilityDelegate(int variant) {
        this.d = variant;
    }

    @Override
    public void c(View host, AccessibilityEvent event) {
        switch (this.d) {
            case 0:
                super.c(host, event);
                NestedScrollView scrollView = (NestedScrollView)host;
                event.setClassName(ScrollView.class.getName());
                // Scrollable only when the range is positive; the maximum horizontal scroll is set
                // to the current horizontal offset, and the maximum vertical scroll to the full
                // range.
                event.setScrollable(scrollView.getScrollRange() > 0);
                event.setScrollX(scrollView.getScrollX());
                event.setScrollY(scrollView.getScrollY());
                AccessibilityRecordCompat.setMaxScrollX(event, scrollView.getScrollX());
                AccessibilityRecordCompat.setMaxScrollY(event, scrollView.getScrollRange());
                break;
            default:
                super.c(host, event);
        }
    }

    @Override
    public final void d(View host, L.k_2 info) {
        AccessibilityNodeInfo nodeInfo;
        switch (this.d) {
            case 0:
                super.a.onInitializeAccessibilityNodeInfo(host, info.a);
                NestedScrollView scrollView = (NestedScrollView)host;
                nodeInfo = info.a;
                nodeInfo.setClassName(ScrollView.class.getName());
                // Scroll state and actions are added only for an enabled view with a positive
                // range; otherwise only the class name changes.
                if (scrollView.isEnabled()) {
                    int scrollRange = scrollView.getScrollRange();
                    if (scrollRange > 0) {
                        nodeInfo.setScrollable(true);
                        // The first pair is added only when content lies above (scrollY > 0) and
                        // the second only when content lies below (scrollY < range); between the
                        // ends, both pairs are added.
                        if (scrollView.getScrollY() > 0) {
                            info.b(L.i_2.g);
                            info.b(L.i_2.k);
                        }

                        if (scrollView.getScrollY() < scrollRange) {
                            info.b(L.i_2.f);
                            info.b(L.i_2.l);
                        }
                    }
                }
                break;
            case 1:
                super.a.onInitializeAccessibilityNodeInfo(host, info.a);
                nodeInfo = info.a;
                nodeInfo.setCollectionInfo(null);
                break;
            case 2:
                super.a.onInitializeAccessibilityNodeInfo(host, info.a);
                info.a.setScrollable(false);
                break;
            default:
                super.a.onInitializeAccessibilityNodeInfo(host, info.a);
                nodeInfo = info.a;
                nodeInfo.setCollectionInfo(null);
        }

    }

    @Override
    public boolean g(View host, int action, Bundle arguments) {
        switch (this.d) {
            case 0:
                // handled starts true and stays true when the base class has already handled the
                // action.
                boolean handled = true;
                boolean superHandled = super.g(host, action, arguments);
                if (!superHandled) {
                    NestedScrollView scrollView = (NestedScrollView)host;
                    if (!scrollView.isEnabled()) {
                        handled = false;
                    } else {
                        // The page height is the view's height, or the height of its visible part
                        // when the view has no transform and some of it is on screen, so a clipped
                        // view pages by what shows.
                        int height = scrollView.getHeight();
                        Rect rect = new Rect();
                        if (scrollView.getMatrix().isIdentity() && scrollView.getGlobalVisibleRect(rect)) {
                            height = rect.height();
                        }

                        int target;
                        // 4096 scrolls forward, 8192 scrolls backward
                        if (action != 4096 && action != android.R.id.accessibilityActionScrollDown) {
                            if (action != 8192 && action != android.R.id.accessibilityActionScrollUp) {
                                handled = false;
                            } else {
                                // The page is that height minus the top and bottom padding.
                                // Example: with scrollY 300, height 1000, no padding and range
                                // 1500, the backward target is max(300 − 1000, 0) = 0.
                                target = Math.max(scrollView.getScrollY() - (height - scrollView.getPaddingBottom() - scrollView.getPaddingTop()), 0);
                                // Already at the top leaves nothing to do, so the action reports
                                // not handled.
                                if (target != scrollView.getScrollY()) {
                                    // t receives deltas: minus the current X, which heads X to 0,
                                    // and the vertical distance to the target.
                                    scrollView.t(0 - scrollView.getScrollX(), target - scrollView.getScrollY(), true);
                                } else {
                                    handled = false;
                                }
                            }
                        } else {
                            // With the same numbers, the forward target is min(300 + 1000, 1500) =
                            // 1300; at scrollY 1500 it stays 1500, and the action is not handled.
                            target = Math.min(scrollView.getScrollY() + (height - scrollView.getPaddingBottom() - scrollView.getPaddingTop()), scrollView.getScrollRange());
                            if (target != scrollView.getScrollY()) {
                                scrollView.t(0 - scrollView.getScrollX(), target - scrollView.getScrollY(), true);
                            } else {
                                handled = false;
                            }
                        }
                    }
                }

                return handled;
            default:
                return super.g(host, action, arguments);
        }
    }
}
