/*
 * Runs one of three deferred actions chosen by kind, returning Unit when invoked as a Kotlin
 * Function0. Kind 0 reports cached or freshly downloaded data for an AppData to a loader, checking
 * the cache with a HEAD request. Kind 1 prepares a media activity and plays an item. Any other
 * kind stores a callback on a holder and starts its launcher with a lazily read string.
 */
package ui.player;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Call;
import app.media.ActionModeWrapper;

import androidx.activity.result.ActivityResultLauncher;

import app.model.VideoWallpaperItem;

import app.data.AppData;

import app.config2.LazyProvider;
import app.home.HomeDataLoader;

import base.BaseActivity;

import com.valvavan.player.privacy.hy.main.MediaPlayActivity;

import log.Logger;

import app.lang.CampaignResult;
import kotlin.Result.Failure;
import core.ResultHelper;
import fragment.FragmentCache;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Task implements Function0 {

    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Builds a kind-0 task with the AppData as target and the loader as argument.
     */
    public Task(AppData appData, LazyProvider provider, HomeDataLoader loader) {
        kind = 0;
        this.target = appData;
        this.argument = loader;
    }

    /**
     * Target and argument must match the types each branch casts them to, or invoke throws
     * ClassCastException.
     */
    public Task(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.checkRemote();
                return Unit.INSTANCE;
                
            case 1:
                this.playItem();
                return Unit.INSTANCE;

            default:
                this.launchWithInput();
                return Unit.INSTANCE;
        }
    }

    // 网络检测
    private void checkRemote() {

        var appData = (AppData) this.target;
        var url = appData.url;
        var loader = (HomeDataLoader) this.argument;

        Object outcome;

        try {
            // With no cached entry the loader gets one download; otherwise it first gets the
            // cached value and a HEAD request decides whether to download again.
            CampaignResult cached = appData.cachedEntry();
            if (cached == null) {
                loader.invoke(appData.download());
                outcome = Unit.INSTANCE;
            } else {
                loader.invoke(new ResponseSuccess(cached.second));
                Object checkResult;
                try {
                    var client = (OkHttpClient) appData.client.getValue();
                    var builder = new Request.Builder();
                    builder.url(url);
                    builder.method("HEAD", null);
                    Call call = client.newCall(builder.build());
                    var response = call.execute();
                    if (!response.isSuccessful()) {
                        response.close();
                        throw new Exception();
                    }
                    String md5 = response.header("Content-MD5");
                    // A missing Content-MD5 header is compared as an empty string with the cached
                    // entry's first value; a mismatch or an unsuccessful status turns into a
                    // failure.
                    if (!(md5 != null ? md5 : "").equals(cached.first)) {
                        response.close();
                        throw new Exception();
                    }
                    checkResult = response;

                } catch (Throwable e) {
                    checkResult = new Failure(e);
                }
                // Any failed check, network errors included, makes the loader receive a second,
                // fresh download after the cached value.
                if (ResultHelper.exceptionOrNull(checkResult) != null) {
                    loader.invoke(appData.download());
                }
                // A passing check kept the response only as its result, so it is closed here.
                if (!(checkResult instanceof Failure)) {
                    ((okhttp3.Response) checkResult).close();
                }
                outcome = new ResultHelper(checkResult);
            }
        } catch (Throwable e) {
            // Failures in the cache lookup, downloads or loader calls end up here.
            outcome = new Failure(e);
        }

        var exception = ResultHelper.exceptionOrNull(outcome);
        if (exception != null) {
            Logger.log(url + " -> " + exception);
            // The loader gets a Failed whose code is the negated exception hash and whose
            // exception carries only the original message.
            loader.invoke(new Failed(-exception.hashCode(), new Exception(exception.getMessage())));
        }
    }

    private void playItem() {
        MediaPlayActivity activity = (MediaPlayActivity) this.target;
        // The activity is prepared before it plays the item passed as argument.
        BaseActivity.prepare(activity);
        activity.play((VideoWallpaperItem) this.argument);
    }

    // 保存回调, 并用延迟生成的参数启动
    private void launchWithInput() {
        var callback = (Function1) this.argument;
        var holder = (ActionModeWrapper) this.target;

        // The callback is set before launching, so it is in place once the launcher runs.
        holder.data = callback;

        // The launch text is read from the holder's cache at this moment, not stored in the task.
        String text = (String) ((FragmentCache) holder.listener).getValue();
        ((ActivityResultLauncher) holder.context).launch(text);
    }
}
