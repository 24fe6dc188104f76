/*
 * Dispatches on kind to one of sixteen unrelated actions, casting target to the type each action
 * needs. The actions include dialog dismissal, video preview handling, menu refresh, one-shot
 * runnables, emoji font loading, lifecycle pause and stop dispatch, the soft keyboard, side-sheet
 * settling, popup tracking and activity recreation. Kinds 0 to 14 each have a case, and every
 * other value, negative ones included, reaches the activity branch. The caller must pair kind with
 * target correctly, since a mismatched target fails with ClassCastException.
 */
package app.dialog;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.j_2;
import androidx.core.content.ContextCompat;
import androidx.emoji2.text.p_2;
import androidx.lifecycle.C_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.timepicker.e_2;
import com.valvavan.player.privacy.hy.main.HotVideoListActivity;

import androidx.fragment.app.FragmentActivity;
import app.appcompat.AlertDialogHost;

import app.compat.ActionTask;
import app.compat.FontRequestResult;

import app.device.FontFileReader;

import app.drag.DragHelper;

import app.emoji.EmojiCallback;

import app.media.ActionModeWrapper;

import app.home.pages.WallpaperVideoBinder;

import app.recreate.ActivityCallbacks;
import app.recreate.ActivityRecreateHelper;

import runtime.Preconditions;

import app.sidesheet.SideSheetTask;

import app.stream.StreamCloser;

import app.tasks.CompletionHandler;

import app.textfield.InputFragment;
import app.textfield.PopupSpinnerHolder;

import app.trace.TraceConfig;
import androidx.core.os.TraceCompat;

import app.typeface.TypefaceBuilder;

import app.ui.home.VideoPreviewController;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;

// Runs one of several posted actions, chosen by kind, on the given target.
public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // DialogState.dismissDialog tolerates a state that holds no dialog.
                DialogState.dismissDialog((DialogState) target);
                return;

            case 1:
                VideoPreviewController videoPreviewController = ((HotVideoListActivity) target).previewController;
                if (videoPreviewController != null && !videoPreviewController.paused) {
                    videoPreviewController.setPaused(false);
                }
                return;

            case 2:
                videoPreviewController = ((WallpaperVideoBinder) target).playbackHelper;
                if (videoPreviewController != null && !videoPreviewController.paused) {
                    videoPreviewController.setPaused(false);
                }
                return;

            case 3:
                ((FragmentActivity) target).invalidateOptionsMenu();
                return;

            case 4:
                // Runs the stored runnable once and then clears b, so running the same task again
                // does nothing; if run throws, b stays set.
                j_2 listener = (j_2) target;
                Runnable runnable = listener.b;
                if (runnable != null) {
                    runnable.run();
                    listener.b = null;
                }
                return;

            case 5:
                AlertDialogHost.runPending((AlertDialogHost) target);
                return;

            case 6:
                p_2 compat = (p_2) target;
                // Returns early when h is null; h is checked under the lock d, the same lock used
                // when the result is delivered.
                synchronized (compat.d) {
                    if (compat.h == null) {
                        return;
                    }
                }

                try {
                    FontRequestResult fontResult = compat.c();
                    int resultCode = fontResult.resultCode;
                    if (resultCode == 2) {
                        synchronized (compat.d) {
                        }
                    }

                    // Any code other than 0, including 2, becomes an exception that the catch
                    // below passes to onFailed.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }

                    ActionModeWrapper metadata;
                    try {
                        int traceFlags = TraceConfig.flags;
                        TraceCompat.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        FontRequestResult[] fontRequestResults = new FontRequestResult[]{fontResult};
                        Context context = compat.a;
                        compat.c.getClass();
                        Typeface typeface = TypefaceBuilder.builder.createFromFontInfo(context, fontRequestResults, 0);
                        MappedByteBuffer map = FontFileReader.mapFont(compat.a, fontResult.uri);
                        // A missing mapped buffer or typeface also reaches onFailed through the
                        // catch.
                        if (map == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            TraceCompat.beginSection("EmojiCompat.MetadataRepo.create");
                            metadata = new ActionModeWrapper(typeface, FontFileReader.readMetadata(map));
                        } finally {
                            int innerFlags = TraceConfig.flags;
                            TraceCompat.endSection();
                        }
                    } finally {
                        int outerFlags = TraceConfig.flags;
                        TraceCompat.endSection();
                    }
                    // The callback is read again under the lock, so a callback cleared in the
                    // meantime is skipped.
                    synchronized (compat.d) {
                        EmojiCallback loadedCallback = compat.h;
                        if (loadedCallback != null) {
                            loadedCallback.onLoaded(metadata);
                        }
                    }
                    // compat.a() runs after both success and failure.
                    compat.a();
                } catch (Throwable th) {
                    synchronized (compat.d) {
                        EmojiCallback failedCallback = compat.h;
                        if (failedCallback != null) {
                            failedCallback.onFailed(th);
                        }
                    }
                    compat.a();
                }
                return;

            case 7:
                C_2 lifecycleOwner = (C_2) target;
                Preconditions.checkParameter(lifecycleOwner, "this$0");
                // If counter b is zero, c is set and ON_PAUSE is dispatched. This comes before the
                // stop check, so when a is also zero the same run dispatches ON_STOP and sets d.
                int resumedCount = lifecycleOwner.b;
                LifecycleRegistry registry = lifecycleOwner.f;
                if (resumedCount == 0) {
                    lifecycleOwner.c = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (lifecycleOwner.a == 0 && lifecycleOwner.c) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    lifecycleOwner.d = true;
                }
                return;

            case 8:
                ((e_2) target).m();
                return;

            case 9:
                View view = (View) target;
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT; ContextCompat looks up the manager
                // from the view's context.
                ContextCompat.getSystemService(view.getContext(), InputMethodManager.class).showSoftInput(view, 1);
                return;

            case 10:
                StreamCloser.close((ByteArrayInputStream) target);
                return;

            case 11:
                ((CompletionHandler) target).complete();
                return;

            case 12:
                SideSheetTask sideSheetTask = (SideSheetTask) target;
                // posted is cleared first so the task can be posted again.
                sideSheetTask.posted = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) sideSheetTask.owner;
                DragHelper dragHelper = sideSheetBehavior.i;
                // While the drag helper is still settling, settleTo is called again with the same
                // target state. Otherwise, when h is 2, r is called with that state; any other h
                // does nothing.
                if (dragHelper != null && dragHelper.isSettling()) {
                    sideSheetTask.settleTo(sideSheetTask.targetState);
                    return;
                } else if (sideSheetBehavior.h == 2) {
                    sideSheetBehavior.r(sideSheetTask.targetState);
                    return;
                } else {
                    return;
                }

            case 13:
                ((InputFragment) target).refresh(true);
                return;

            case 14:
                PopupSpinnerHolder popupSpinnerHolder = (PopupSpinnerHolder) target;
                // onPopupStateChanged runs before popupShowing is updated, so during the call the
                // field still holds the previous state.
                boolean isShowing = popupSpinnerHolder.dropdownView.isPopupShowing();
                popupSpinnerHolder.onPopupStateChanged(isShowing);
                popupSpinnerHolder.popupShowing = isShowing;
                return;

            default:
                Activity activity = (Activity) target;
                // A finishing activity is left alone. From API 28 up, recreate() is used directly.
                if (!activity.isFinishing()) {
                    int version = Build.VERSION.SDK_INT;
                    if (version >= 28) {
                        Class activityClass = ActivityRecreateHelper.activityClass;
                        activity.recreate();
                        return;
                    }

                    // On API 26/27 the activity is relaunched through reflection; any failure falls back to recreate().
                    Class helperClass = ActivityRecreateHelper.activityClass;
                    // Below API 26, needsRelaunch is false, yet the reflection setup below still
                    // runs and ends in recreate().
                    boolean needsRelaunch = (version == 26 || version == 27);
                    Method performRelaunch = ActivityRecreateHelper.performRelaunch;
                    if (needsRelaunch && performRelaunch == null) {
                        activity.recreate();
                        return;
                    } else if (ActivityRecreateHelper.primaryField != null || ActivityRecreateHelper.secondaryField != null) {
                        try {
                            // A null token or record read from the activity means recreate() is
                            // used instead.
                            Object token = ActivityRecreateHelper.tokenField.get(activity);
                            if (token == null) {
                                activity.recreate();
                                return;
                            }

                            Object record = ActivityRecreateHelper.recordField.get(activity);
                            if (record == null) {
                                activity.recreate();
                                return;
                            }

                            Application application = activity.getApplication();
                            ActivityCallbacks callbacks = new ActivityCallbacks(activity);
                            // The callbacks are registered and a task carrying the token is posted
                            // before the relaunch. The finally posts a second task with the
                            // application and callbacks whether the relaunch returns or throws.
                            application.registerActivityLifecycleCallbacks(callbacks);
                            Handler handler = ActivityRecreateHelper.handler;
                            handler.post(new ActionTask(callbacks, 7, token));
                            try {
                                if (needsRelaunch) {
                                    // Invoked on the record with the token followed by null, zero
                                    // and false arguments; a reflection failure lands in the catch
                                    // and falls back to recreate().
                                    performRelaunch.invoke(record, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                    return;
                                }

                                activity.recreate();
                                return;
                            } finally {
                                handler.post(new ActionTask(application, 8, callbacks));
                            }
                        } catch (Throwable th) {
                            activity.recreate();
                            return;
                        }
                    } else {
                        activity.recreate();
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
