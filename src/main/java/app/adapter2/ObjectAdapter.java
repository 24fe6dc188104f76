/*
 * A single class that implements many unrelated callback, stream, cache and menu interfaces, all
 * built around one untyped field, target. Each group of methods casts target to the type it needs.
 * Examples include an input stream for the read and skip methods, a content-info builder, a
 * four-byte buffer for digests, a deque of parsers, a linked map for JSON export, a layout manager
 * for offsets and scroll values, menu objects, and a package-name string. The constructor or type
 * code that was used decides what target holds, so only the methods that match that object work;
 * any other method fails its cast. isAvailable stores the package name that getOpenIdInfo later
 * reads, so it has to run first.
 */
package app.adapter2;

import loader.AssetFetcherImpl;
import loader.DataReader;
import loader.Dismissible;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import header.EndOfDataException;
import header.StreamHelper;

import app.media.ActionModeWrapper;

import util.ResourceProvider;
import util.Util;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import menus.Toolbar;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.viewpager2.widget.ViewPager2;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.j_2;
import com.valvavan.player.privacy.hy.BrowserApp;

import recycler.LayoutManager;
import recycler.LayoutParams;
import recycler.OrientationHelper;

import androidx.appcompat.view.menu.MenuBuilder;
import menus.MenuCallback;
import menus.MenuDismissListener;
import menus.MenuEntry;
import androidx.appcompat.view.menu.MenuItemImpl;
import menus.ScheduledMenu;
import menus.ShowMenuRunnable;
import menus.SubMenuBuilder;

import widgets.ActionMenuPresenter;
import widgets.MenuItemClickListener;
import widgets.MenuPresenterCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

import app.image.transition.CrossFadeTransition;
import app.image.transition.NoOpTransition;
import app.image.transition.Transition;
import app.image.transition.TransitionFactory;

import app.log.Logger2;
import app.log.Logger;

import app.device.TlsUtils;

import app.device2.ChannelCheck;
import app.device2.OaidHelper;

import app.helper.BaseHelper;
import openid.OpenIdProvider;

import app.task.PackageUtil;

import model.ImageItemModel;

import org.json.JSONArray;

import composition.Composition;
import composition.CompositionFactory;

import function.Supplier;

import keys.CacheKey;

import androidx.core.util.Pools;

import task.TaskState;

import viewcompat.ContentHolder;
import viewcompat.ContentInfoProvider;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import accessibility.NodeProviderApi26;
import accessibility.NodeProviderLegacy;
import accessibility.PageCallback;

import profile.ViewFinder;

import events.Callbacks;

import recycling.Creatable;

import helpers.ContentInfoHelper;
import helpers.DebugLog;

import errors.ErrorFactory;

import parser.HeaderParser;

import request.HuaweiOaidClient;

/**
 * Every interface method works on the same target field, so one instance serves only the
 * interfaces whose casts match the object it was built with.
 */
public class ObjectAdapter
        implements DataReader,
        Dismissible,
        ImageItemModel,
        StreamHelper,
        Supplier,
        ContentInfoProvider,
        TransitionFactory,
        OpenIdProvider,
        ViewFinder,
        OrientationHelper,
        Callbacks,
        MenuItemClickListener,
        MenuCallback,
        MenuPresenterCallback,
        MenuDismissListener,
        PageCallback,
        Creatable {

    /**
     * The field is untyped and public. getTransition and isAvailable replace its value after
     * construction, and every other method only reads and casts it.
     */
    public Object target;

    public ObjectAdapter(Object target) {
        this.target = target;
    }

    /**
     * The content-info methods need this constructor, because they cast target to the builder
     * created here from the clip and its source.
     */
    public ObjectAdapter(ClipData clip, int source) {
        this.target = ContentInfoHelper.newBuilder(clip, source);
    }

    /**
     * Leaves target null, which is the state getTransition checks before it creates its cross-fade
     * transition lazily.
     */
    public ObjectAdapter() {}

    @Override
    public void setLinkUri(Uri linkUri) {
        ContentInfoHelper.putLink((ContentInfo.Builder) this.target, linkUri);
    }

    @Override
    public void setExtras(Bundle extras) {
        ContentInfoHelper.putExtras((ContentInfo.Builder) this.target, extras);
    }

    @Override
    public void setSourceFlags(int flags) {
        ContentInfoHelper.setFlags((ContentInfo.Builder) this.target, flags);
    }

    @Override
    public ContentHolder buildContentInfo() {
        // android.view.ContentInfo exists only from API 31, so this path needs that platform
        // level. The built info is wrapped twice before it is returned.
        return new ContentHolder(new CompositionCache(((ContentInfo.Builder)this.target).build()));
    }

    public static final ChannelCheck EMPTY_HOLDER = new ChannelCheck(0);
    /**
     * This is the same instance as EMPTY_HOLDER, not a second object, so comparing the two by
     * reference gives true.
     */
    public static final ChannelCheck AVAILABILITY = EMPTY_HOLDER;

    // The type code picks which object this adapter wraps.
    public ObjectAdapter(int capacity) {
        // Code 6 gives the four-byte buffer that updateDigest fills with one int. Code 8 gives the
        // empty deque that release pools parsers into. Code 13 gives the insertion-ordered map
        // that toJsonString exports. Any other code, such as 0, falls to the model cache.
        switch (capacity) {
            case 6:
                this.target = ByteBuffer.allocate(4);
                return;
            case 8:
                {
                    char[] charTable = Util.CHAR_TABLE;
                    this.target = new ArrayDeque<>(0);
                    return;
                }
            case 10:
                // Picks the node provider by platform level: 26 and above get one class, and older
                // versions get the legacy one. Both receive this adapter.
                if (Build.VERSION.SDK_INT >= 26) {
                    this.target = new NodeProviderApi26(this);
                } else {
                    this.target = new NodeProviderLegacy(this);
                }
                return;
            case 13:
                this.target = new LinkedHashMap<>();
                return;
            default:
                this.target = new ModelCache(500L);
        }
    }

    @Override
    public int readShort() throws IOException {
        // Big-endian: Java evaluates the left operand first, so the first byte becomes the high
        // half. For bytes 0x12 then 0x34 the result is 0x1234, which is 4660. Either read throws
        // EndOfDataException at the end of the stream.
        return (readByteValue() << 8) | readByteValue();
    }

    @Override
    public int readFully(byte[] b, int count) throws IOException {
        // Loops because one read may return fewer bytes than asked for. It stops once count bytes
        // are in, or when read reports the end. If count is 10 and only 4 bytes remain, it returns
        // 4 without throwing.
        int p = 0;
        int n = 0;
        while (n < count
                && (p = (((InputStream) this.target).read(b, n, count - n))) != -1) {
            n += p;
        }
        // Throws only when nothing at all was read and the stream had ended. A count of 0 skips
        // the loop with p still 0, so it returns 0 without throwing.
        if (n == 0 && p == -1) {
            throw new EndOfDataException();
        }
        return n;
    }

    @Override
    public void dismiss() {
        ((PayTask) this.target).dismissLoading();
    }

    @Override
    public Object create() {
        // Builds a new cache key from the resource and source fields of the task state held in
        // target.
        TaskState rStateHolder = (TaskState) this.target;
        return new CacheKey((ResourceProvider) rStateHolder.resource,
                (Pools.Pool) rStateHolder.source);
    }

    @Override
    public Transition getTransition(int animationFactory) {
        // Type 5 always gets the shared no-op transition and leaves target untouched. Any other
        // value creates one cross-fade transition on first use and returns that same instance
        // afterwards.
        if (animationFactory == 5) {
            return NoOpTransition.INSTANCE;
        }

        if (((CrossFadeTransition)this.target) == null) {
            this.target = new CrossFadeTransition();
        }

        return ((CrossFadeTransition)this.target);
    }

    @Override
    public DataFetcher openFetcher(AssetManager AssetManager, String string) {
        return new j_2(AssetManager, string, 1);
    }

    @Override
    public int getRightOffset(View view) {
        // Right edge plus the decoration inset plus the right margin. A right of 300, an inset of
        // 8 and a margin of 4 give 312.
        final ViewGroup.MarginLayoutParams lp =
                (LayoutParams) view.getLayoutParams();
        return view.getRight() + ((LayoutParams) view.getLayoutParams()).decorInsets.right
                + lp.rightMargin;
    }

    @Override
    public int getLeftOffset(View view) {
        final ViewGroup.MarginLayoutParams lp =
                (LayoutParams) view.getLayoutParams();
        // Mirrors getRightOffset by subtracting instead. A left of 20, an inset of 8 and a margin
        // of 4 give 8.
        return view.getLeft() - ((LayoutParams) view.getLayoutParams()).decorInsets.left
                - lp.leftMargin;
    }

    public AccessibilityNodeInfoCompat createAccessibilityNodeInfo(int virtualViewId) {
        return null;
    }

    public AccessibilityNodeInfoCompat findFocus(int focus) {
        return null;
    }

    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    public Composition fetchFromStream(Context context, String url, InputStream stream, String contentType,
            String cacheKey) throws IOException {
        // A null content type is treated as JSON, so a missing header falls into the plain JSON
        // branch unless the URL path says otherwise.
        if (contentType == null) {
            contentType = "application/json";
        }
        boolean isZip = contentType.contains("application/zip");
        CompositionCache cache = (CompositionCache) this.target;
        FileExtension extension;
        Composition result;
        // The URL is compared only up to the first question mark, so a path ending in .tgs?v=2 is
        // still matched as .tgs. Zip content types or a .lottie path go to the zip branch, gzip
        // types or a .tgs path go to the gzip branch, and everything else is JSON.
        if (!isZip && !contentType.contains("application/x-zip")
                && !contentType.contains("application/x-zip-compressed")
                && !url.split("\\?")[0].endsWith(".lottie")) {
            if (!contentType.contains("application/gzip") && !contentType.contains("application/x-gzip")
                    && !url.split("\\?")[0].endsWith(".tgs")) {
                DebugLog.debug();
                extension = FileExtension.JSON;
                if (cacheKey != null) {
                    // With a cache key, the stream is first written to a temporary file through
                    // the cache, then parsed back from that file so the cached bytes and the
                    // parsed result match.
                    File file = cache.writeTempFile(url, stream, extension);
                    result = CompositionFactory.fromJsonStream(new FileInputStream(file.getAbsolutePath()), url);
                } else {
                    result = CompositionFactory.fromJsonStream(stream, null);
                }
            } else {
                DebugLog.debug();
                extension = FileExtension.GZIP;
                if (cacheKey != null) {
                    File file = cache.writeTempFile(url, stream, extension);
                    result = CompositionFactory.fromJsonStream(new GZIPInputStream(new FileInputStream(file)), url);
                } else {
                    result = CompositionFactory.fromJsonStream(new GZIPInputStream(stream), null);
                }
            }
        } else {
            DebugLog.debug();
            extension = FileExtension.ZIP;
            if (cacheKey != null) {
                File file = cache.writeTempFile(url, stream, extension);
                result = CompositionFactory.fromZipStream(context, new ZipInputStream(new FileInputStream(file)), url);
            } else {
                result = CompositionFactory.fromZipStream(context, new ZipInputStream(stream), null);
            }
        }
        // The temporary file is promoted only when parsing produced a value. After a failed parse
        // the file keeps its temporary name.
        if (cacheKey != null && result.value != null) {
            String fileName = CompositionCache.fileNameForUrl(url, extension, true);
            File tempFile = new File(cache.getCacheDir(), fileName);
            // Removes every ".temp" in the full path, turning the temporary file name into the
            // final cached name in the same directory.
            String finalPath = tempFile.getAbsolutePath().replace(".temp", "");
            File finalFile = new File(finalPath);
            boolean renamed = tempFile.renameTo(finalFile);
            finalFile.toString();
            DebugLog.debug();
            // A failed rename is only logged, and the parsed result is still returned.
            if (!renamed) {
                DebugLog.warning("Unable to rename cache file " + tempFile.getAbsolutePath() + " to "
                        + finalFile.getAbsolutePath() + ".");
            }
        }
        return result;
    }

    /**
     * Clears the parser's data and header so the pooled object holds no references, then offers it
     * to the deque from type code 8. The method is synchronized on this adapter, so concurrent
     * releases do not collide on the deque.
     */
    public synchronized void release(HeaderParser parser) {
        parser.rawData = null;
        parser.header = null;
        ((ArrayDeque) this.target).offer(parser);
    }

    @Override
    public long skipFully(long n) throws IOException {
        // A negative request skips nothing and returns 0 right away.
        if (n < 0) {
            return 0;
        }
        long toSkip = n;
        while (toSkip > 0) {
            // InputStream.skip may return 0 without having reached the end. In that case one byte
            // is read to tell a stall from the end of data.
            long skipped = ((InputStream)this.target).skip(toSkip);
            if (skipped > 0) {
                toSkip -= skipped;
            } else {
            	int r = ((InputStream)this.target).read();
	            if (r == -1) {
	                // EOF
	                break;
	            } else {
	                toSkip--;
	            }
            }
        }
        // Returns the bytes actually skipped. Asking for 10 on a stream with 7 left gives 7.
        return n - toSkip;
    }

    @Override
    public void logCompressedDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    public String toJsonString() {
        try {
            JSONArray jsonArray = new JSONArray();
            // Each entry becomes a two-element array, so a map of a=1 then b=2 becomes
            // [["a",1],["b",2]] in insertion order.
            for (Map.Entry<?, ?> entry : ((LinkedHashMap<?, ?>)this.target).entrySet()) {
                JSONArray jsonPair = new JSONArray();
                jsonPair.put(entry.getKey()).put(entry.getValue());
                jsonArray.put(jsonPair);
            }
            return jsonArray.toString();
        } catch (Throwable th) {
            TlsUtils.printStackTraceToString(th);
        }
        // Any throwable, including a failed cast of target, is printed and an empty array "[]" is
        // returned instead.
        return new JSONArray().toString();
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder subMenu) {
        // Selection in the presenter's own root menu is not forwarded and returns false. Other
        // menus go to the callback, or return false when there is none.
        if (subMenu == ((ActionMenuPresenter)this.target).menu) {
            return false;
        }
        MenuCallback cb = ((ActionMenuPresenter)this.target).callback;
        return cb != null ? cb.onMenuItemSelected(subMenu) : false;
    }

    @Override
    public void onMenuChanged(MenuBuilder MENUBUILDER, boolean bl)
    {
        // A change in a submenu closes its whole root menu first, then the callback is told as for
        // any menu.
        if (MENUBUILDER instanceof SubMenuBuilder)
        {
        	((SubMenuBuilder)MENUBUILDER).parentMenu.getRootMenu().close(false);
        }

        MenuCallback cb = ((ActionMenuPresenter)this.target).callback;
        if (cb != null) {
            cb.onMenuChanged(MENUBUILDER, bl);
        }
    }

    @Override
    public void onResult(int resultCode, Serializable data) {
        String message;
    	// Codes 9 and 12 or higher have no name and log an empty message.
    	switch (resultCode)
        {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                message = "";
                break;
        }
        // For codes 6 to 8, data is cast to Throwable and logged with the error, so callers must
        // pass a Throwable or null there. Every code is then stored as the receiver's result code.
        if (
                resultCode == 6
                        || resultCode == 7
                        || resultCode == 8) {
            Log.e("ProfileInstaller", message, ((Throwable) data));
        } else {
            Log.d("ProfileInstaller", message);
        }
        ((ProfileInstallReceiver)this.target).setResultCode(resultCode);
    }

    @Override
    public ModelLoader createAssetFetcher(MultiModelLoaderFactory request) {
        // The request factory is ignored. The asset manager in target and this adapter are passed
        // on.
        return new AssetFetcherImpl(((AssetManager)this.target), 0, this);
    }

    @Override
    public void dismissMenu(MenuBuilder subMenu) {
        Toolbar toolbar = (Toolbar) this.target;
        ActionMenuPresenter presenter = toolbar.a.presenter;
        // Nothing happens while the overflow menu is showing.
        if (presenter != null && presenter.isOverflowMenuShowing()) {
            return;
        }
        Iterator iterator = ((CopyOnWriteArrayList) toolbar.G.providers).iterator();
        if (iterator.hasNext()) {
            throw ErrorFactory.fromIterator(iterator);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuBuilder MenuItem, MenuItem menuItem) {
        // Always reports the click as unhandled.
        return false;
    }

    @Override
    public int getScrollRange() {
        // Total size minus end padding. A total of 2000 with 16 padding gives 1984.
        return ((LayoutManager)this.target).totalSize - ((LayoutManager)this.target)
                .getPaddingEnd();
    }

    @Override
    public int getScrollOffset() {
        return ((LayoutManager)this.target).getCurrentScroll();
    }

    @Override
    public void onStateChanged(int value) {}

    @Override
    public void onProgressChanged(int value) {}

    @Override
    public boolean moveToNextPage(View view) {
        // The next index comes from the view argument, which must be a ViewPager2, while the move
        // is applied to the pager stored as the wrapper's context.
        int newCurrent = ((ViewPager2)view).getCurrentItem() + 1;
        ViewPager2 pager = (ViewPager2) ((ActionModeWrapper)this.target).context;
        // The page only moves when user input is enabled on the pager, yet true is returned
        // either way.
        if (pager.isUserInputEnabled()) {
            pager.setCurrentItem(newCurrent, true);
        }
        return true;
    }

    @Override
    public void scheduleShow(MenuBuilder menu, MenuItemImpl menuItem) {
        ScheduledMenu session = (ScheduledMenu) this.target;

        // A null token removes every pending hover callback, not only those for this menu.
        session.hoverHandler.removeCallbacksAndMessages(null);

        int position = -1;
        for (int i = 0, count = session.showingMenus.size(); i < count; i++) {
            if (menu == ((MenuEntry) session.showingMenus.get(i)).item) {
                position = i;
                break;
            }
        }
        // If the menu is not among the showing menus, nothing is scheduled and the earlier
        // callbacks stay removed.
        if (position == -1) {
            return;
        }
        final int nextPosition = position + 1;
        // With three showing menus and this one at index 1, the next entry is index 2. At index 2
        // it is null.
        final MenuEntry nextEntry =
                nextPosition < session.showingMenus.size()
                        ? (MenuEntry) session.showingMenus.get(nextPosition) : null;
        final ShowMenuRunnable showMenuRunnable =
                new ShowMenuRunnable(this, nextEntry, menuItem, menu);
        final long uptime = SystemClock.uptimeMillis() + 200L;
        // The menu is used as the token, so cancelScheduled for the same menu removes just this
        // runnable before its 200 ms delay ends.
        session.hoverHandler.postAtTime(showMenuRunnable, menu, uptime);
    }

    @Override
    public void cancelScheduled(MenuBuilder menu, MenuItemImpl menuItem) {
        ((ScheduledMenu) this.target).hoverHandler.removeCallbacksAndMessages(menu);
    }

    @Override
    public short readByteValue() throws IOException {
        // read gives 0 to 255, or -1 at the end, which becomes EndOfDataException instead of a
        // value.
        int carnaval = ((InputStream)this.target).read();
        if (carnaval == -1) {
            throw new EndOfDataException();
        }
        return (short) carnaval;
    }

    @Override
    public View findViewAt(int fn) {
        return ((LayoutManager)this.target).getChildAt(fn);
    }
    
    @Override
    public void updateDigest(byte[] bytes, Object o, MessageDigest digest) {
        Integer integerRadius = ((Integer)o);
        // A null radius leaves the digest untouched, so even the given bytes are not added.
        if (integerRadius == null) {
            return;
        }

        digest.update(bytes);

        // The four-byte buffer is shared by every call, so it is locked while in use. Its position
        // is reset so putInt writes at index 0; without the reset a second call would overflow the
        // buffer.
        synchronized ((ByteBuffer) this.target) {
            ByteBuffer radiusData = ((ByteBuffer)this.target);
            ((Buffer) radiusData).position(0);
            // The radius is added as four big-endian bytes, so 16 adds 00 00 00 10.
            digest.update(radiusData.putInt(integerRadius).array());
        }
    }

    @Override
    public BaseHelper getOpenIdInfo(BrowserApp application) {
        BaseHelper builder = new OaidHelper();
        try {
            // Reads an identifier from a global settings key first. A non-empty value is returned
            // at once and the service path is skipped.
            String oaid = Settings.Global.getString(application.getContentResolver(), "pps_oaid");
            String trackLimit = Settings.Global.getString(application.getContentResolver(),
                    "pps_track_limit");
            if (!TextUtils.isEmpty(oaid)) {
                builder.oaid = oaid;
                Boolean.parseBoolean(trackLimit);
                return builder;
            }
        } catch (Throwable th) {
            // A failure here is only logged, and the service lookup below still runs.
            Logger2 writer = Logger.getInstance();
            ((Logger) writer).log(null, "getOaid failed", new Object[0]);
        }

        final Pair<String, Boolean> oaidPair;

        // The package name stored by isAvailable decides the service target. If it is empty, no
        // pair is fetched and the identifier stays unset.
        if (TextUtils.isEmpty((String)this.target)) {
            oaidPair = null;
        } else {
            // The service intent is limited to that package, and its result is taken from
            // fetchBlocking as a pair whose first element is the identifier.
            Intent i = new Intent("com.uodis.opendevice.OPENIDS_SERVICE").setPackage((String)this.target);
            ActionModeWrapper ra = new ActionModeWrapper(application, i, new HuaweiOaidClient(17));
            oaidPair = (Pair<String, Boolean>) ra.fetchBlocking();
        }

        if (oaidPair != null) {
            builder.oaid = oaidPair.first;
            String packageName = (String) this.target;

            try {
                // The package info is looked up but not used, and a failure is only logged without
                // touching the identifier already set.
                PackageUtil.getPackageInfo(application, packageName, 0);
            } catch (Throwable th) {
                Logger2 writer = Logger.getInstance();
                ((Logger) writer).log(null, "getHwIdVersionCode failed", new Object[0]);
            }
        }
        
        return builder;
    }

    @Override
    public boolean isAvailable(BrowserApp application) {
        // Checks three package names in order and stores the first installed one in target for
        // getOpenIdInfo.
        if (PackageUtil.isPackageInstalled(application, "com.huawei.hwid")) {
            this.target = "com.huawei.hwid";
            return true;
        }

        if (PackageUtil.isPackageInstalled(application, "com.huawei.hwid.tv")) {
            this.target = "com.huawei.hwid.tv";
            return true;
        }

        // The last name is stored even when it is not installed, so target is never empty after
        // this call while the return value reports false.
        this.target = "com.huawei.hms";
        return PackageUtil.isPackageInstalled(application, "com.huawei.hms");
    }

}
