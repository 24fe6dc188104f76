/*
 * Runs one of many small deferred actions, chosen by an integer kind, and casts the stored target
 * to the type that kind expects. Most kinds act once and return. Kind 3 reposts itself on each
 * animation frame while an auto-scroll is active. Kind 1 loops, taking tasks from a TaskRunner
 * until none is left, and the default kind blocks on a reference queue until the thread is
 * interrupted. Each kind must be paired with a target of the matching type, or the cast in run
 * throws ClassCastException.
 */
package app.task;

import eventloop.EventLoopBatch;

import androidx.core.view.ViewCompat;
import viewcompat.ViewPropertyCompat;

import app.ui.scroll.AutoScrollListener;
import app.ui.scroll.RampScroller;

import drag.DragHelper;

import app.track.EventUploader;

import app.tasks.Task;
import app.tasks.TaskQueue;
import app.tasks.TaskRunner;

import runner.RunnerBackend;

import app.core.ObjectHolder;

import app.device.SpUtil;

import device.info.Analytics;

import android.animation.ValueAnimator;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

import androidx.core.widget.ListViewCompat;

import widgets.ActionMenuView;
import widgets.Toolbar;
import androidx.fragment.app.E_2;
import recycler.RecyclerView;
import recycler.StaggeredGridLayoutManager;

import com.alipay.sdk.app.H5PayActivity;
import com.alipay.sdk.app.PayResultActivity;
import com.bumptech.glide.m_2;
import sheets.BottomSheetBehavior;

import recycler.DefaultRecyclerItemAnimator;
import recycler.PendingBatchRunnable;
import recycler.PendingChange;
import recycler.PendingMove;
import recycler.RecyclerFastScroller;
import recycler.RecyclerHolder;
import recycler.RecyclerItemAnimator;
import recycler.RemoveListener;

import sheets.SideSheetTask;

import widgets.HoverListView;
import widgets.VideoItemModel;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;

import org.json.JSONObject;

import alipay.AppConfig;

import resources.ActiveResourceTracker;

import references.ResourceReference;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run: values 0 to 21 have their own case, and any other value, negative
     * ones included, falls to the reference-draining default.
     */
    public final int kind;
    /**
     * Cast differently for each kind, so its run-time type must match what the chosen case
     * expects.
     */
    public final Object target;

    public TaskRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((PayResultActivity) this.target).finish();
                return;
            case 1:
                // Kind 1 leaves the switch and enters the task-runner loop after it; it is the
                // only kind that reaches that loop.
                break;
            case 2:
                // Any Exception from uploading and pruning logs is reported to Analytics and
                // swallowed, so the runnable ends normally instead of propagating it.
                try {
                    ObjectHolder.uploadAndPruneLogs((ObjectHolder) this.target);
                    return;
                } catch (Exception e) {
                    Analytics.logThrowable(e);
                    return;
                }
            case 3:
                AutoScrollListener autoScrollListener = (AutoScrollListener) this.target;
                // Acts only while animating; a frame that finds animating false returns without
                // reposting, and that ends the chain of frame callbacks.
                if (autoScrollListener.animating) {
                    RampScroller scroller = autoScrollListener.scroller;
                    // On the first frame after activation the ramp starts now, stopTime is set to
                    // -1 to mean no stop requested, and deltaTime is set to the start time so the
                    // first elapsed time is near zero.
                    if (autoScrollListener.active) {
                        autoScrollListener.active = false;
                        long startTime = scroller.startTime = AnimationUtils.currentAnimationTimeMillis();
                        scroller.stopTime = -1L;
                        scroller.deltaTime = startTime;
                        scroller.stopValue = 0.5f;
                    }
                    // Stops once a stop time is set and the ramp-down period after it has fully
                    // passed; for example stopTime 1000 and effectiveRampDown 500 end the scroll
                    // on the first frame after 1500.
                    if (scroller.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.effectiveRampDown) {
                        autoScrollListener.animating = false;
                        return;
                    }
                    // Also stops when the list cannot scroll further, before any touch cancel or
                    // scroll step is done for this frame.
                    if (!autoScrollListener.canScrollFurther()) {
                        autoScrollListener.animating = false;
                        return;
                    }
                    View listView = autoScrollListener.listView;
                    // The pressed flag is cleared before the cancel is sent, so the current
                    // gesture gets at most one synthetic ACTION_CANCEL (action 3), timed at the
                    // current uptime.
                    if (autoScrollListener.pressed) {
                        autoScrollListener.pressed = false;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // Cancel the ongoing touch gesture on the target view.
                        MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                        listView.onTouchEvent(cancelEvent);
                        cancelEvent.recycle();
                    }
                    // A deltaTime of zero means the ramp was never started, and the elapsed time
                    // computed below would then be meaningless, so this fails fast.
                    if (scroller.deltaTime == 0) {
                        throw new RuntimeException("Cannot compute scroll delta before calling start()");
                    }
                    long now = AnimationUtils.currentAnimationTimeMillis();
                    float value = scroller.valueAt(now);
                    // elapsed is the time since the previous frame; deltaTime then moves to now so
                    // the next frame measures only its own interval.
                    long elapsed = now - scroller.deltaTime;
                    scroller.deltaTime = now;
                    // The step is elapsed × (4v − 4v²) × targetVelocityY, cut to int; 4v(1 − v) is
                    // 0 at v = 0 or 1 and peaks at 1 when v = 0.5, so with elapsed 16 ms, v 0.5
                    // and velocity 2 the list scrolls by 32.
                    ListViewCompat.scrollListBy((ListView) autoScrollListener.listViewWrapper, (int) (elapsed * ((value * 4.0f) + ((-4.0f) * value * value)) * scroller.targetVelocityY));
                    WeakHashMap viewPropertyAnimators = ViewPropertyCompat.animators;
                    // Reposts this same runnable for the next animation frame, and keeps doing so
                    // until one of the checks above clears animating.
                    ViewCompat.postOnAnimation(listView, this);
                    return;
                }
                return;
            case 4:
                ((DragHelper) this.target).setDragState(0);
                return;
            case 5:
                // Reloads the track logs kept in the "track_logs_data" preferences, opened in
                // private mode 0, and pairs each key with its value parsed as a JSONObject.
                EventUploader eventUploader = (EventUploader) this.target;
                SharedPreferences sharedPreferences = eventUploader.context.getSharedPreferences("track_logs_data", 0);
                Map<String, ?> all = sharedPreferences.getAll();
                ArrayList arrayList = null;
                // With no stored entries arrayList stays null, so nothing is queued and no upload
                // is scheduled.
                if (all != null && !all.isEmpty()) {
                    arrayList = new ArrayList();
                    for (String key : all.keySet()) {
                        // A value that fails to read or parse is printed and skipped; the other
                        // entries are still collected.
                        try {
                            arrayList.add(new Pair(key, new JSONObject(SpUtil.readString(sharedPreferences, key))));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (arrayList != null) {
                    // The parsed pairs are appended to pending while holding the uploader's lock
                    // object.
                    synchronized (eventUploader.lock) {
                        eventUploader.pending.addAll(arrayList);
                    }
                    // Only start an upload thread when none is running.
                    eventUploader.scheduleIfIdle();
                    return;
                }
                return;
            case 6:
                // Two exceptions are swallowed only when TextUtils.equals matches their exact
                // messages: the state-saved IllegalStateException and the null host-handler
                // NullPointerException; any other message, null included, is rethrown.
                try {
                    androidx.activity.k_2.f((androidx.activity.k_2) this.target);
                    return;
                } catch (IllegalStateException e) {
                    if (TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        return;
                    } else {
                        throw e;
                    }
                } catch (NullPointerException e) {
                    if (TextUtils.equals(e.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        return;
                    } else {
                        throw e;
                    }
                }
            case 7:
                androidx.fragment.app.d_2 transition = (androidx.fragment.app.d_2) this.target;
                transition.a.endViewTransition(transition.b);
                transition.c.g();
                return;
            case 8:
                androidx.fragment.app.k_2 fragment = (androidx.fragment.app.k_2) this.target;
                fragment.S.onDismiss(fragment.a0);
                return;
            case 9:
                ((E_2) this.target).w(true);
                return;
            case 10:
                androidx.viewpager2.adapter.e_2 pagerAdapter = (androidx.viewpager2.adapter.e_2) this.target;
                pagerAdapter.i = false;
                pagerAdapter.l();
                return;
            case 11:
                m_2 glideManager = (m_2) this.target;
                glideManager.c.c(glideManager);
                return;
            case 12:
                RecyclerFastScroller fastScroller = (RecyclerFastScroller) this.target;
                // In state 1 the running animation is cancelled before hiding, in state 2 the hide
                // starts directly, and any other state returns with nothing changed.
                int animationState = fastScroller.animationState;
                ValueAnimator showHideAnimator = fastScroller.showHideAnimator;
                if (animationState == 1) {
                    showHideAnimator.cancel();
                } else if (animationState != 2) {
                    return;
                }
                // The state moves to 3, and the animation runs from its current animated value
                // down to 0 over 500 ms, so a hide that interrupts a show starts from where the
                // show stopped.
                fastScroller.animationState = 3;
                showHideAnimator.setFloatValues(((Float) showHideAnimator.getAnimatedValue()).floatValue(), 0.0f);
                showHideAnimator.setDuration(500);
                showHideAnimator.start();
                return;
            case 13:
                RecyclerView recyclerView = (RecyclerView) this.target;
                // Runs only when an item animator is set, and casts it to
                // DefaultRecyclerItemAnimator, so any other animator type throws
                // ClassCastException here.
                RecyclerItemAnimator itemAnimator = recyclerView.I;
                if (itemAnimator != null) {
                    DefaultRecyclerItemAnimator defaultAnimator = (DefaultRecyclerItemAnimator) itemAnimator;
                    ArrayList pendingRemovals = defaultAnimator.pendingRemovals;
                    boolean removalsEmpty = pendingRemovals.isEmpty();
                    ArrayList pendingMoves = defaultAnimator.pendingMoves;
                    boolean movesEmpty = pendingMoves.isEmpty();
                    ArrayList pendingChanges = defaultAnimator.pendingChanges;
                    boolean changesEmpty = pendingChanges.isEmpty();
                    ArrayList pendingAdditions = defaultAnimator.pendingAdditions;
                    boolean additionsEmpty = pendingAdditions.isEmpty();
                    // Nothing is started when all four pending lists are empty; the flag below is
                    // still cleared.
                    if (!removalsEmpty || !movesEmpty || !additionsEmpty || !changesEmpty) {
                        // Removals fade out first; moves and changes wait for them, additions wait for all.
                        Iterator iterator = pendingRemovals.iterator();
                        long removeDuration;
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            // removeDuration is read on every pass, the last one included, so it
                            // is set after the loop even when there are no removals.
                            removeDuration = defaultAnimator.removeDuration;
                            if (!hasNext) {
                                break;
                            }
                            RecyclerHolder holder = (RecyclerHolder) iterator.next();
                            View itemView = holder.itemView;
                            ViewPropertyAnimator viewAnimator = itemView.animate();
                            // Each holder is recorded in removeAnimations before its fade to alpha
                            // 0 starts, and the RemoveListener gets the animator, holder and view
                            // for when the fade ends.
                            defaultAnimator.removeAnimations.add(holder);
                            viewAnimator.setDuration(removeDuration).alpha(0.0f).setListener(new RemoveListener(defaultAnimator, holder, viewAnimator, itemView))
                                    .start();
                        }
                        pendingRemovals.clear();
                        if (!movesEmpty) {
                            // Moves are copied into a new batch, recorded in movesList, and the
                            // pending list is cleared, so later pending moves do not change this
                            // batch.
                            ArrayList moves = new ArrayList();
                            moves.addAll(pendingMoves);
                            defaultAnimator.movesList.add(moves);
                            pendingMoves.clear();
                            PendingBatchRunnable mover = new PendingBatchRunnable(defaultAnimator, moves, 0);
                            // While removals are fading, the batch is posted on the first move's
                            // view to run after removeDuration; otherwise it runs at once on this
                            // call.
                            if (!removalsEmpty) {
                                View moveView = ((PendingMove) moves.get(0)).holder.itemView;
                                WeakHashMap viewPropertyAnimators = ViewPropertyCompat.animators;
                                ViewCompat.postOnAnimationDelayed(moveView, mover, removeDuration);
                            } else {
                                mover.run();
                            }
                        }
                        if (!changesEmpty) {
                            // Changes follow the same scheme as moves: a batch recorded in
                            // changesList, delayed by removeDuration only when removals ran, and
                            // posted on the first change's old holder view.
                            ArrayList changes = new ArrayList();
                            changes.addAll(pendingChanges);
                            defaultAnimator.changesList.add(changes);
                            pendingChanges.clear();
                            PendingBatchRunnable changer = new PendingBatchRunnable(defaultAnimator, changes, 1);
                            if (!removalsEmpty) {
                                View changeView = ((PendingChange) changes.get(0)).oldHolder.itemView;
                                WeakHashMap viewPropertyAnimators = ViewPropertyCompat.animators;
                                ViewCompat.postOnAnimationDelayed(changeView, changer, removeDuration);
                            } else {
                                changer.run();
                            }
                        }
                        if (!additionsEmpty) {
                            ArrayList additions = new ArrayList();
                            additions.addAll(pendingAdditions);
                            defaultAnimator.additionsList.add(additions);
                            pendingAdditions.clear();
                            PendingBatchRunnable adder = new PendingBatchRunnable(defaultAnimator, additions, 2);
                            // Additions run at once only when no removals, moves or changes were
                            // pending; otherwise they wait for the removals and then the longer of
                            // the move and change durations.
                            if (removalsEmpty && movesEmpty && changesEmpty) {
                                adder.run();
                            } else {
                                long removeDelay = removalsEmpty ? 0L : removeDuration;
                                // For example, with removals pending and removeDuration 120,
                                // moveDuration 250, and no changes: removeDelay 120 + max(250, 0)
                                // gives a 370 ms delay.
                                long totalDelay = Math.max(!movesEmpty ? defaultAnimator.moveDuration : 0L, !changesEmpty ? defaultAnimator.changeDuration : 0L) + removeDelay;
                                View addView = ((RecyclerHolder) additions.get(0)).itemView;
                                WeakHashMap viewPropertyAnimators = ViewPropertyCompat.animators;
                                ViewCompat.postOnAnimationDelayed(addView, adder, totalDelay);
                            }
                        }
                    }
                }
                // j0 is set to false on every path through this case, whether or not any animation
                // started.
                recyclerView.j0 = false;
                return;
            case 14:
                ((StaggeredGridLayoutManager) this.target).z0();
                return;
            case 15:
                SideSheetTask sideSheetTask = (SideSheetTask) this.target;
                // posted is cleared first, on every path through this case.
                sideSheetTask.posted = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) sideSheetTask.behavior;
                DragHelper dragHelper = bottomSheetBehavior.M_3;
                // With no drag helper, or one that has stopped settling, a behavior still in state
                // 2 is moved to the target state through C; while settling goes on, settleTo is
                // called again with the same target.
                if (dragHelper == null || !dragHelper.continueSettling()) {
                    int state = bottomSheetBehavior.L_3;
                    if (state == 2) {
                        bottomSheetBehavior.C(sideSheetTask.targetState);
                        return;
                    }
                    return;
                }
                sideSheetTask.settleTo(sideSheetTask.targetState);
                return;
            case 16:
                HoverListView hoverListView = (HoverListView) this.target;
                // The stored hover runnable is dropped before the drawable state is refreshed.
                hoverListView.resolveHoverRunnable = null;
                hoverListView.drawableStateChanged();
                return;
            case 17:
                ActionMenuView actionMenuView = ((Toolbar) this.target).a;
                // The overflow menu is shown only when both the menu view and its model exist;
                // otherwise the task does nothing.
                if (actionMenuView != null) {
                    VideoItemModel videoItemModel = actionMenuView.t;
                    if (videoItemModel != null) {
                        videoItemModel.showOverflowMenu();
                        return;
                    }
                    return;
                }
                return;
            case 18:
                ((H5PayActivity) this.target).finish();
                return;
            case 19:
                ((AppConfig) this.target).activity.finish();
                return;
            case 20:
                ((View) this.target).setEnabled(true);
                return;
            case 21:
                // The current thread drops to priority 10 (THREAD_PRIORITY_BACKGROUND) before the
                // wrapped runnable runs, and stays at that priority after it returns.
                android.os.Process.setThreadPriority(10);
                ((Runnable) this.target).run();
                return;
            // Returns only when interrupted: the interrupt flag is set again and the thread ends.
            default:
                ActiveResourceTracker tracker = (ActiveResourceTracker) this.target;
                // Drains cleared references until the thread is interrupted.
                while (true) {
                    try {
                        // remove() blocks until a cleared reference is queued; each one is handed
                        // to cleanupReference in the order the queue gives them.
                        tracker.cleanupReference((ResourceReference) ((ReferenceQueue) tracker.referenceQueue).remove());
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
        }
        // Reached only for kind 1: the worker keeps taking tasks until awaitTaskToRun returns
        // null, then returns.
        while (true) {
            TaskRunner taskRunner = (TaskRunner) this.target;
            Task task;
            // The runner's monitor is held only while awaiting the next task, and released before
            // the task itself runs.
            synchronized (taskRunner) {
                task = taskRunner.awaitTaskToRun();
            }
            if (task == null) {
                return;
            }
            TaskQueue taskQueue = task.queue;
            TaskRunner runner = (TaskRunner) this.target;
            // Timing and log lines happen only when the runner's logger allows FINE; startNs -1
            // marks that no start time was taken.
            boolean loggable = TaskRunner.logger.isLoggable(Level.FINE);
            long startNs;
            if (loggable) {
                RunnerBackend backend = taskQueue.taskRunner.backend;
                startNs = System.nanoTime();
                EventLoopBatch.log(task, taskQueue, "starting");
            } else {
                startNs = -1L;
            }
            try {
                TaskRunner.runTask(runner, task);
            } catch (Throwable th) {
                try {
                    // Hand the loop to a fresh worker before letting this one die.
                    ((ThreadPoolExecutor) runner.backend.executor).execute(this);
                    // The original Throwable is rethrown once the failure has been logged in the
                    // finally block, so this thread's run ends with it while the newly submitted
                    // worker carries on.
                    throw th;
                } finally {
                    if (loggable) {
                        RunnerBackend backend = taskQueue.taskRunner.backend;
                        EventLoopBatch.log(task, taskQueue, "failed a run in ".concat(EventLoopBatch.formatDuration(System.nanoTime() - startNs)));
                    }
                }
            }
            // A successful run logs its elapsed nanoseconds, formatted by formatDuration, and the
            // loop goes back for the next task.
            if (loggable) {
                RunnerBackend backend = taskQueue.taskRunner.backend;
                EventLoopBatch.log(task, taskQueue, "finished run in ".concat(EventLoopBatch.formatDuration(System.nanoTime() - startNs)));
            }
        }
    }
}
