/*
 * Bundles many unrelated helpers in one class: each constructor fills the two untyped slots, value
 * and extra, with its own pair of objects, and kind records which layout was chosen. Each instance
 * method casts value and extra to the types its matching constructor stored, so it works only on a
 * holder built that way. The companion functions stand alone, except log pruning, which reads
 * instance and needs it built by the Context and String constructor. The groups cover position
 * tables, child bounds searches, a type registry, action-mode callbacks, OpenID lookup over a
 * binder, Glide bitmap encoding and fragment lifecycle dispatch.
 */
package app.core

import android.animation.Animator
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.Signature
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.RemoteException
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.ActionMode
import android.view.KeyEvent
import android.view.Menu
import android.view.View
import android.view.animation.Animation
import android.widget.EditText
import android.widget.FrameLayout
import androidx.emoji2.text.DefaultGlyphChecker
import androidx.emoji2.text.EmojiSpan
import androidx.emoji2.text.n_2
import androidx.fragment.app.Fragment
import libinternal.FragmentManagerFields as FragmentManager
import androidx.fragment.app.v_2
import androidx.lifecycle.K_2
import androidx.lifecycle.LifecycleOwner
import libinternal.ViewModelFields as ViewModel
import libinternal.ViewModelStoreFields as ViewModelStore
import libinternal.FragmentStateAdapterFields as FragmentStateAdapter
import bitmap.AnimatedDrawableResource
import bitmap.BitmapEncoder
import bitmap.BitmapResource
import bitmap.ResourceEncoder
import bitmap.StreamBuffer
import okio.Buffer
import okio.ByteString
import androidx.collection.ArrayMap
import androidx.collection.SimpleArrayMap
import com.alipay.android.phone.mrpc.core.aa
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService
import com.alipay.tscenter.biz.rpc.report.general.DataReportService
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult
import com.valvavan.player.privacy.hy.BrowserApp
import androidx.core.view.ViewCompat
import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener
import delegate.ActionModeDelegate
import delegate.ActionModeFadeListener
import com.bumptech.glide.load.engine.Resource
import emoji.ListenerSet
import emojiview.EditTextWatcher
import emojiview.EmojiEditableFactory
import escape.EscapeTable
import extras.ViewModelInitializers
import fonts.FailureTask
import fonts.ResultHolder
import fonts.ResultTask
import frame.FrameInfo
import androidx.core.graphics.PaintCompat
import app.remote.DownloadServiceProxy
import app.remote.IDownloadService as OpenIdService
import app.home.HomeDataLoader
import com.bumptech.glide.load.Options
import imageload.ResourceTransformer
import loaders.ViewModelHolder
import device.info.Analytics
import app.log.Logger as DefaultLogger
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuWrapperICS
import binder.PackageInfoProvider
import app.task.PackageUtil
import openid.OpenIdProvider
import app.helper.BaseHelper as OpenIdResult
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import app.device2.ChannelCheck as DeviceCheck
import recycler.OrientationHelper
import recycler.ScrollCoordinates
import recycler.SpanInfo
import registry.TypeEntry
import com.bumptech.glide.util.ExceptionPassthroughInputStream
import androidx.core.provider.FontsContractCompat.FontRequestCallback
import app.text.StringUtil
import values.ResourceLoader
import app.model.ThumbnailWallpaperItem
import app.media.ActionModeWrapper
import java.io.File
import java.io.IOException
import java.io.PrintWriter
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Arrays
import java.util.Calendar
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements four unrelated interfaces at once, so one instance can be handed to Glide, the OpenID
 * code and the binder code. Only the members whose slot layout fits the constructor used will run
 * without a cast failure.
 */
open class ObjectHolder : ResourceTransformer, ResourceEncoder, PackageInfoProvider, OpenIdProvider {
    /**
     * Fixed by every constructor and never changed afterwards. The shown code reads it in two
     * places: in constructor(Int), to pick the slot contents, and in toString, to pick the output
     * format.
     */
    @JvmField
    val kind: Int
    /**
     * Primary slot. Its type depends on the constructor, for example a log directory File, an
     * IntArray, a FrameInfo, an OrientationHelper or a fallback OpenIdProvider.
     */
    @JvmField
    var value: Any? = null
    /**
     * Secondary slot, paired with value by the same constructor. Methods such as isEmojiAt,
     * postResult and the dispatch methods read it as a checker, a Handler or a manager.
     */
    @JvmField
    var extra: Any? = null
    // Tracking SDK parts of the placeholder (kind 21): the event uploader and the SDK client.
    @JvmField
    var uploader: Any? = null
    @JvmField
    var sdkClient: Any? = null
    companion object {
        /**
         * Must be set before uploadAndPruneLogs runs, because that method dereferences it with !!.
         * Its value must hold a BugTrackMessageService, which only the Context and String
         * constructor creates.
         */
        @JvmField
        var instance: ObjectHolder? = null
        @JvmField
        var reportResult: DataReportResult? = null
        /**
         * Built by the two-argument constructor, which stores only kind 21 and leaves value and
         * extra null.
         */
        @JvmField
        val placeholder = ObjectHolder(21, false)

        @JvmStatic
        @Throws(JSONException::class)
        fun uploadAndPruneLogs(holder: ObjectHolder) {
            // Locking on the holder makes listing, uploading and deleting in one directory a
            // single step, so two calls on the same holder cannot delete each other's files.
            synchronized(holder) {
                val dir = holder.value as File?
                if (dir == null) {
                    return
                }
                // Continues only when the directory exists, is a directory and lists at least one
                // entry. Otherwise nothing is uploaded or deleted.
                if (dir.exists() && (holder.value as File).isDirectory && (holder.value as File).list().size != 0) {
                    val names: ArrayList<String> = ArrayList()
                    for (entry in (holder.value as File).list()) {
                        names.add(entry)
                    }
                    // After sorting by name, the greatest name is last and becomes the upload
                    // candidate. count starts as the number of files that will be deleted.
                    Collections.sort(names)
                    var name = names.get(names.size - 1)
                    var count = names.size
                    val time = Calendar.getInstance().time
                    // If the candidate matches the current time formatted with this
                    // SimpleDateFormat plus ".log", it is left alone and the second-greatest file
                    // is used instead. count drops by one, so the excluded file is never deleted.
                    // With only that one file present, the method returns.
                    if (name == SimpleDateFormat("").format(time) + ".log") {
                        if (names.size < 2) {
                            return
                        }
                        name = names.get(names.size - 2)
                        count--
                    }
                    // Reads the chosen file's text through Analytics.readFile. The text goes into
                    // the error field of the JSON payload.
                    val content: String = Analytics.readFile((holder.value as File).absolutePath, name)
                    var payload: String = ""
                    // If building the JSON throws, payload keeps its blank initial value and the
                    // upload below is skipped.
                    try {
                        val json = JSONObject()
                        json.put("type", "")
                        json.put("error", content)
                        payload = json.toString()
                    } catch (m: Exception) {}
                    val rpc = instance!!
                    var uploaded = false
                    if (!StringUtil.isBlank(payload)) {
                        val service = rpc.value as BugTrackMessageService?
                        if (service != null) {
                            // Any Throwable from the remote call becomes a null response, which
                            // counts as a failed upload.
                            val response: String? = try {
                                service.logCollect(StringUtil.encode(payload))
                            } catch (e: Throwable) {
                                null
                            }
                            // A non-blank reply must be a JSON object with a boolean success key.
                            // Invalid JSON or a missing key throws JSONException out of the method
                            // before any file is deleted.
                            uploaded = if (!StringUtil.isBlank(response)) {
                                JSONObject(response).get("success") as Boolean
                            } else {
                                false
                            }
                        }
                    }
                    // A failed upload keeps the candidate for a later retry. With sorted names a,
                    // b, c and c as the candidate, success deletes all three, while failure sets
                    // count to 2 and deletes only a and b.
                    if (!uploaded) {
                        count--
                    }
                    // Deletes the first count names in sorted order. The excluded current file
                    // and, on failure, the candidate sit above that index and survive.
                    for (index in 0 until count) {
                        val fileName = names.get(index)
                        File((holder.value as File), fileName).delete()
                    }
                }
            }
        }
        @JvmStatic
        @Throws(IOException::class)
        fun decodeAnimated(source: ImageDecoder.Source, width: Int, height: Int, options: Options): AnimatedDrawableResource {
            // The header listener receives the requested width, height and options while the image
            // header is decoded.
            val drawable = ImageDecoder.decodeDrawable(source, DefaultOnHeaderDecodedListener(width, height, options))
            // Only an AnimatedImageDrawable is accepted. Any other drawable, for example from a
            // still image, fails with IOException.
            if (drawable is AnimatedImageDrawable) {
                return AnimatedDrawableResource(2, drawable)
            } else {
                throw IOException("Received unexpected drawable type for animated image, failing: $drawable")
            }
        }
        @JvmStatic
        fun fromEscapedStrings(vararg strings: String): ObjectHolder {
            try {
                val values = arrayOfNulls<ByteString>(strings.size)
                val builder = Buffer()
                for (index in strings.indices) {
                    val string = strings[index]
                    val replacements = EscapeTable.replacements
                    builder.writeByte('\"'.code)
                    val length = string.length
                    var last = 0
                    for (pos in 0 until length) {
                        val ch = string[pos]
                        // Characters below U+0080 are looked up in EscapeTable.replacements, and
                        // U+2028 and U+2029 get their own replacement. Every other character has
                        // no replacement and is copied as is.
                        val replacement: String? = if (ch < '\u0080') {
                            replacements[ch.code]
                        } else if (ch == '\u2028') {
                            ""
                        } else if (ch == '\u2029') {
                            ""
                        } else {
                            null
                        }
                        if (replacement == null) {
                            continue
                        }
                        // Unescaped runs are copied as one slice from last up to pos instead of
                        // character by character. After a replacement, last moves just past the
                        // replaced character.
                        if (last < pos) {
                            builder.writeUtf8(string, last, pos)
                        }
                        builder.writeUtf8(replacement)
                        last = pos + 1
                    }
                    if (last < length) {
                        builder.writeUtf8(string, last, length)
                    }
                    builder.writeByte('\"'.code)
                    // Drops the opening quote byte, so each stored ByteString is the escaped text
                    // followed by its closing quote. For input id, the buffer holds "id" and id"
                    // is stored.
                    builder.readByte()
                    values[index] = builder.readByteString(builder.size)
                }
                return ObjectHolder(strings.clone(), 1, okio.Options.of(*values.requireNoNulls()))
            } catch (e: IOException) {
                throw AssertionError(e)
            }
        }
        @JvmStatic
        fun handleSpanDeletion(editable: Editable, keyEvent: KeyEvent, forwardDelete: Boolean): Boolean {
            if (KeyEvent.metaStateHasNoModifiers(keyEvent.metaState)) {
                val selectionStart = Selection.getSelectionStart(editable)
                val selectionEnd = Selection.getSelectionEnd(editable)
                if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
                } else {
                    val spans = editable.getSpans(selectionStart, selectionEnd, EmojiSpan::class.java)
                    if (spans != null && spans.isNotEmpty()) {
                        for (span in spans) {
                            val spanStart = editable.getSpanStart(span)
                            val spanEnd = editable.getSpanEnd(span)
                            // For a span covering 3 to 5: backspace at 5 deletes 3 to 5, forward
                            // delete at 3 deletes 3 to 5, and a cursor at 4 deletes it for either
                            // key. Backspace at 3 leaves that span alone.
                            if ((forwardDelete && spanStart == selectionStart) || (!forwardDelete && spanEnd == selectionStart) ||
                                (selectionStart > spanStart && selectionStart < spanEnd)) {
                                editable.delete(spanStart, spanEnd)
                                return true
                            }
                        }
                    }
                }
            }
            return false
        }
        @JvmStatic
        fun countRows(itemCount: Int, spanCount: Int): Int {
            var column = 0
            var rows = 0
            for (idx in 0 until itemCount) {
                column++
                if (column == spanCount) {
                    rows++
                    column = 0
                } else if (column > spanCount) {
                    rows++
                    column = 1
                }
            }
            if (column + 1 > spanCount) {
                rows++
            }
            return rows
        }
    }

    /**
     * Ignores the options and returns the same constant for every holder.
     */
    override fun getEncodeStrategy(h: Options?): Int {
        return 2
    }
    constructor(
        kind: Int,
        flag: Boolean
    ) {
        this.kind = kind
    }
    constructor(
        context: Context,
        s: String
    ) {
        kind = 0
        value = null
        extra = null

        // The string s configures the RPC client. The client then creates two service proxies, the
        // bug-track service in value and the data-report service in extra.
        val config = aa()
        config.a(s)

        val rpcClient = com.alipay.android.phone.mrpc.core.h_2(context)

        value = rpcClient.a(BugTrackMessageService::class.java, config)
        extra = rpcClient.a(DataReportService::class.java, config)
    }
    constructor(first: Any?, kind: Int, second: Any?) {
        this.kind = kind
        value = first
        extra = second
    }
    /**
     * Stores the arguments in the opposite order to the three-argument constructor: first goes to
     * extra and second to value. getOpenIdInfo relies on this, passing this holder first and the
     * context second.
     */
    constructor(first: Any?, second: Any?, kind: Int, flag: Boolean) {
        this.kind = kind
        extra = first
        value = second
    }
    constructor(`object`: JSONObject, list: List<*>) {
        // Builds kind 15: value is the object's title, and extra lists the wallpaper items named
        // by item_id_list, in that list's order. When the array is absent, extra stays null.
        kind = 15
        this.value = `object`.optString("title")
        val array = `object`.optJSONArray("item_id_list")
        var result: ArrayList<Any?>? = null
        if (array != null) {
            val inner = ArrayList<Any?>()
            // The when compares String's KClass against each candidate, so the String branch is
            // the one taken and the loader is created with 1.
            val loader = when (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String::class.java)) {
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Int::class.javaPrimitiveType!!) -> HomeDataLoader(array, 0)
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String::class.java) -> HomeDataLoader(array, 1)
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Boolean::class.javaPrimitiveType!!) -> HomeDataLoader(array, 2)
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Double::class.javaPrimitiveType!!) -> HomeDataLoader(array, 3)
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Long::class.javaPrimitiveType!!) -> HomeDataLoader(array, 4)
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(JSONObject::class.java) -> HomeDataLoader(array, 5)
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(JSONArray::class.java) -> HomeDataLoader(array, 6)
                else -> HomeDataLoader(array, 7)
            }
            val size = array.length()
            for (i in 0 until size) {
                // Entries that are missing or not strings are skipped
                val item = try {
                    loader.invoke(i) as String
                } catch (t: Throwable) {
                    null
                }
                if (item != null) {
                    inner.add(item)
                }
            }
            // Each id keeps the first item in list with an equal id, and ids with no match are
            // dropped. For ids b, x, a and items a, b, extra becomes [b, a]. Every element of list
            // must be a ThumbnailWallpaperItem, or the cast throws.
            val filtered = ArrayList<Any?>(inner.size)
            for (id in inner) {
                val idStr = id as String
                val match = list.firstOrNull {
                    (it as ThumbnailWallpaperItem).id == idStr
                }
                if (match != null) {
                    filtered.add(match)
                }
            }
            result = filtered
        }
        this.extra = result
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 12 gets an AtomicReference and an ArrayMap. Kind 13 gets the key list and map used
        // by registerKey and findSubtypes. Kind 27 gets two SparseIntArrays. Any other kind gets a
        // fresh FrameInfo and no delegate, so getDelegate later returns null.
        when (kind) {
            12 -> {
                value = AtomicReference<Any>()
                extra = ArrayMap<Any, Any>()
            }
            13 -> {
                value = ArrayList<Any>()
                extra = HashMap<Any, Any>()
            }
            27 -> {
                value = SparseIntArray()
                extra = SparseIntArray()
            }
            else -> {
                value = FrameInfo()
                extra = null
            }
        }
    }

    constructor(c: ResourceLoader) {
        // Kind 3 pairs a reusable FrameInfo with the ResourceLoader that configureAndApply
        // returns.
        kind = 3
        value = FrameInfo()
        extra = c
    }

    constructor(owner: LifecycleOwner, store: ViewModelStore) {
        // Kind 25 keeps the owner for toString and looks up or creates a ViewModelHolder in the
        // store.
        kind = 25

        value = owner

        val defaultExtras = ViewModelInitializers.defaultExtras
        val modelClass = ViewModelHolder::class.java

        val canonicalName = modelClass.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // Uses the default-key prefix plus the canonical class name, so one store holds at most
        // one ViewModelHolder under this key.
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"

        @Suppress("UNCHECKED_CAST")
        val models = store.a as LinkedHashMap<String, ViewModel?>
        var model = models[key]

        if (modelClass.isInstance(model)) {
            model as ViewModelHolder
        } else {
            // The creation extras are assembled but not passed to the model
            val newMap = LinkedHashMap<Any?, Any?>()
            @Suppress("UNCHECKED_CAST")
            newMap.putAll(defaultExtras.map as LinkedHashMap<Any?, Any?>)
            newMap[K_2.b] = key

            val created = try {
                ViewModelHolder()
            } catch (e: AbstractMethodError) {
                ViewModelHolder()
            }

            // A model of another type under the same key is replaced, and a() is called on the
            // replaced one.
            val oldValue = models.put(key, created)

            if (oldValue != null) {
                oldValue.a()
            }

            model = created
        }

        extra = model as ViewModelHolder
    }

    constructor(c: FragmentManager) {
        // Kind 24: value is the registration list that the dispatch methods and removeFragmentView
        // walk, and extra is the manager whose p they read.
        kind = 24

        value = CopyOnWriteArrayList<v_2>()
        extra = c
    }

    constructor(runnable: Runnable) {
        // Kind 10 pairs the runnable in value with an empty CopyOnWriteArrayList in extra.
        kind = 10
        this.extra = CopyOnWriteArrayList<Any>()
        this.value = runnable
    }

    constructor(host: ActionModeWrapper, listeners: ListenerSet, checker: DefaultGlyphChecker) {
        // Kind 22 keeps the host and the glyph checker that isEmojiAt reads from extra. The
        // listeners argument is not stored.
        kind = 22
        value = host
        extra = checker
    }

    constructor(helper: OrientationHelper) {
        // Kind 29 keeps a single ScrollCoordinates in extra. findViewInRange and isFullyVisible
        // overwrite its fields on every call, so the results of one call must be read before the
        // next.
        kind = 29
        value = helper
        val coordinates = ScrollCoordinates()
        coordinates.flags = 0
        extra = coordinates
    }

    /**
     * Kind 2 copies two lists into parallel arrays, value holding ints and extra holding floats.
     * floatList must be at least as long as intList, or the loop throws IndexOutOfBoundsException.
     * For [1, 2] and [0.1, 0.9], slot 1 pairs 2 with 0.9.
     */
    constructor(intList: ArrayList<Int>, floatList: ArrayList<Float>) {
        kind = 2
        val size = intList.size
        value = IntArray(size)
        extra = FloatArray(size)
        for (index in 0 until size) {
            (value as IntArray)[index] = intList[index]
            (extra as FloatArray)[index] = floatList[index]
        }
    }

    constructor(first: Int, second: Int) {
        // The two int arguments are ignored. The result has an empty IntArray and two float stops,
        // 0 and 1.
        kind = 2
        value = IntArray(0)
        extra = floatArrayOf(0f, 1f)
    }

    constructor(editText: EditText) {
        // Kind 17 attaches an EditTextWatcher and installs a single shared emoji Editable.Factory
        // on the field.
        kind = 17
        value = editText
        val watcher = EditTextWatcher(editText)
        extra = watcher
        editText.addTextChangedListener(watcher)
        // Double-checked locking on EmojiEditableFactory.lock makes concurrent first calls create
        // only one factory. The outer check skips the lock once the factory exists.
        if (EmojiEditableFactory.instance == null) {
            val lock = EmojiEditableFactory.lock
            synchronized(lock) {
                if (EmojiEditableFactory.instance == null) {
                    val factory = EmojiEditableFactory()
                    try {
                        // Passing false to Class.forName loads the class without running its
                        // static initializer. A lookup failure is swallowed, and the factory is
                        // still installed without watcherClass.
                        EmojiEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout\$ChangeWatcher", false, EmojiEditableFactory::class.java.classLoader)
                    } catch (e: Throwable) {}
                    EmojiEditableFactory.instance = factory
                }
            }
        }
        editText.setEditableFactory(EmojiEditableFactory.instance)
    }

    constructor(first: Int, second: Int, third: Int) {
        // The three int arguments are ignored. The float stops are 0, 0.5 and 1, while the
        // IntArray stays empty.
        kind = 2
        value = IntArray(0)
        extra = floatArrayOf(0f, 0.5f, 1f)
    }

    constructor(animation: Animation) {
        // Kind 23 holds either an Animation in value or an Animator in extra, as in the next
        // constructor. The unused slot is null, so callers tell the two apart by which slot is
        // non-null.
        kind = 23
        value = animation
        extra = null
    }

    constructor(animator: Animator) {
        kind = 23
        value = null
        extra = animator
    }

    constructor(provider: OpenIdProvider?) {
        // Kind 20: extra is the device check that getOpenIdInfo and isAvailable consult, and value
        // is an optional fallback provider.
        kind = 20
        extra = DeviceCheck(3)
        value = provider
    }

    /**
     * Grows the IntArray in value so that index is valid, filling every new slot with -1. From
     * null, index 4 allocates max(4, 10) + 1 = 11 slots. An 11-slot array asked for index 30
     * doubles to 22, then 44.
     */
    fun ensureCapacity(index: Int) {
        if (value == null) {
            val newValue = IntArray(maxOf(index, 10) + 1)
            value = newValue
            java.util.Arrays.fill(newValue, -1)
            return
        }
        val currentArray = value as IntArray
        if (index >= currentArray.size) {
            var newSize = currentArray.size
            while (newSize <= index) newSize *= 2
            val newArray = IntArray(newSize)
            System.arraycopy(currentArray, 0, newArray, 0, currentArray.size)
            value = newArray
            java.util.Arrays.fill(newArray, currentArray.size, newArray.size, -1)
        }
    }

    /**
     * Walks children from fromIndex toward toIndex, excluding toIndex, in steps of +1 or -1. The
     * first child that passes the preferredFlags test is returned at once. Otherwise the method
     * returns the last child that passed the acceptableFlags test, or null. Zero flags skip their
     * test, and equal indexes return null.
     */
    fun findViewInRange(fromIndex: Int, toIndex: Int, preferredFlags: Int, acceptableFlags: Int): View? {
        val helper = value as OrientationHelper
        val parentStart = helper.getParentStart()
        val parentEnd = helper.getParentEnd()
        val step = if (toIndex > fromIndex) 1 else -1
        var view: View? = null
        var idx = fromIndex
        while (idx != toIndex) {
            val child = helper.getChildAt(idx)
            val childStart = helper.getChildStart(child)
            val childEnd = helper.getChildEnd(child)
            val c = extra as ScrollCoordinates
            c.parentStart = parentStart
            c.parentEnd = parentEnd
            c.childStart = childStart
            c.childEnd = childEnd
            if (preferredFlags != 0) {
                c.flags = preferredFlags
                if (c.boundsMatch()) {
                    return child
                }
            }
            if (acceptableFlags != 0) {
                c.flags = acceptableFlags
                if (c.boundsMatch()) {
                    view = child
                }
            }
            idx += step
        }
        return view
    }

    /**
     * Adds the key once in first-seen order and returns its entry list, creating it on first use.
     * Later calls with the same key return the same mutable list, so callers add TypeEntry objects
     * to it directly.
     */
    @Synchronized
    fun registerKey(s: String): List<Any?> {
        if (!(value as ArrayList<String>).contains(s)) {
            (value as ArrayList<String>).add(s)
        }
        var list: MutableList<Any?>? = (extra as HashMap<String, MutableList<Any?>>)[s]
        if (list == null) {
            list = ArrayList()
            (extra as HashMap<String, MutableList<Any?>>)[s] = list
        }
        return list
    }

    /**
     * Visits keys in registration order and collects each resourceClass whose entry accepts data
     * of type c and whose resourceClass is a subtype of c1. Duplicates are dropped, keeping the
     * first one seen. It is synchronized on the same holder as registerKey.
     */
    @Synchronized
    fun findSubtypes(c: Class<*>, c1: Class<*>): ArrayList<Any?> {
        val result = ArrayList<Any?>()
        for (key in value as ArrayList<String>) {
            val entries = (extra as HashMap<String, List<TypeEntry>>)[key]
            if (entries != null) {
                for (entry in entries) {
                    if (entry.dataClass.isAssignableFrom(c) && c1.isAssignableFrom(entry.resourceClass) && !result.contains(entry.resourceClass)) {
                        result.add(entry.resourceClass)
                    }
                }
            }
        }
        return result
    }

    /**
     * Ignores the frame and returns the ResourceLoader kept in extra, or null.
     */
    fun getDelegate(frame: FrameInfo): Any? {
        return extra as ResourceLoader?
    }

    fun configureAndApply(
        startFrame: Float,
        endFrame: Float,
        startValue: Any?,
        endValue: Any?,
        linearProgress: Float,
        interpolatedProgress: Float,
        overallProgress: Float
    ): Any? {
        // Overwrites the single FrameInfo in value rather than creating a new one, so it always
        // reflects the latest call. The delegate from getDelegate is returned unchanged.
        val t = value as FrameInfo
        t.startFrame = startFrame
        t.endFrame = endFrame
        t.startValue = startValue
        t.endValue = endValue
        t.linearProgress = linearProgress
        t.interpolatedProgress = interpolatedProgress
        t.overallProgress = overallProgress
        return getDelegate(t)
    }

    fun isEmojiAt(
        sequence: CharSequence,
        start: Int,
        end: Int,
        rasterizer: n_2
    ): Boolean {
        // The glyph check runs only while c is 0. It then sets c to 2 when the paint can draw the
        // text and to 1 otherwise, and later calls reuse that stored result. The method returns
        // true only for 2.
        if (rasterizer.c == 0) {
            val checker = extra as DefaultGlyphChecker
            val item = rasterizer.b()
            val offset = item.offset(8)
            if (offset != 0) (item.buffer as ByteBuffer).getShort(offset + item.position)
            // Reuses one per-thread StringBuilder from DefaultGlyphChecker.b, cleared before the
            // characters from start up to end are appended.
            val local = DefaultGlyphChecker.b
            if (local.get() == null) {
                local.set(StringBuilder())
            }
            val builder = local.get() as StringBuilder
            builder.setLength(0)
            for (idx in start until end) {
                builder.append(sequence[idx])
            }
            val paint = checker.a
            val text = builder.toString()
            rasterizer.c = if (PaintCompat.hasGlyph(paint, text)) 2 else 1
        }
        return rasterizer.c == 2
    }

    /**
     * Clears only the SparseIntArray in value, as set up for kind 27. extra is left untouched.
     */
    fun clearCache(){
        (value as SparseIntArray).clear()
    }

    /**
     * Runs the same bounds test as findViewInRange for one view, with one fixed flag combination.
     */
    fun isFullyVisible(view: View): Boolean {
        val helper = value as OrientationHelper
        val parentStart = helper.getParentStart()
        val parentEnd = helper.getParentEnd()
        val childStart = helper.getChildStart(view)
        val childEnd = helper.getChildEnd(view)
        val c = extra as ScrollCoordinates
        c.parentStart = parentStart
        c.parentEnd = parentEnd
        c.childStart = childStart
        c.childEnd = childEnd
        c.flags = 24579
        return c.boundsMatch()
    }

    /**
     * Opens count empty slots at position: the tail shifts right, the last count entries are lost,
     * and the gap is filled with -1. With values 5, 6, 7 at slots 0 to 2, insertRange(1, 2) gives
     * 5, -1, -1, 6, 7. SpanInfo entries at or after position then move up by count.
     */
    fun insertRange(position: Int, count: Int) {
        val offsets = value as IntArray?
        if (offsets != null && position < offsets.size) {
            ensureCapacity(position + count)
            val array = value as IntArray
            System.arraycopy(array, position, array, position + count, array.size - position - count)
            Arrays.fill(value as IntArray, position, position + count, -1)
            val updates = extra as ArrayList<SpanInfo>?
            if (updates != null) {
                for (idx in updates.indices.reversed()) {
                    val e = updates[idx]
                    if (e.position >= position) {
                        e.position += count
                    }
                }
            }
        }
    }

    /**
     * Closes count slots at position: the tail shifts left, and the freed slots at the end become
     * -1. Entries inside the removed range are dropped and later ones shift down. With position 2
     * and count 3, an entry at 3 is removed and one at 7 becomes 4.
     */
    fun removeRange(position: Int, count: Int) {
        val offsets = value as IntArray?
        if (offsets != null && position < offsets.size) {
            ensureCapacity(position + count)
            val array = value as IntArray
            System.arraycopy(array, position + count, array, position, array.size - position - count)
            val array2 = value as IntArray
            Arrays.fill(array2, array2.size - count, array2.size, -1)
            val updates = extra as ArrayList<SpanInfo>?
            if (updates != null) {
                // Iterating from the end keeps removeAt from skipping the element that follows a
                // removed one.
                for (idx in updates.indices.reversed()) {
                    val e = updates[idx]
                    if (e.position >= position) {
                        if (e.position < position + count) {
                            updates.removeAt(idx)
                        } else {
                            e.position -= count
                        }

                    }
                }
            }
        }
    }

    /**
     * Destroys the client's mode first, then cancels a pending popup show and fades the context
     * view out with a new animator whose listener receives this holder. Only after that does it
     * clear actionMode and refresh insets and state.
     */
    fun finishActionMode(a: androidx.appcompat.view.ActionMode) {
        val wrapper = value as ActionModeWrapper
        val m = wrapper.wrap(a)
        (wrapper.callback as ActionMode.Callback).onDestroyActionMode(m)
        val delegate = extra as ActionModeDelegate
        if (delegate.popup != null) {
            delegate.window.decorView.removeCallbacks(delegate.showPopupRunnable)
        }
        if (delegate.contextView != null) {
            delegate.fadeAnimator?.cancel()
            val b0 = ViewCompat.animate(delegate.contextView)
            b0.alpha(0.0f)
            delegate.fadeAnimator = b0
            b0.setListener(ActionModeFadeListener(2, this))
        }
        delegate.actionMode = null
        ViewCompat.requestApplyInsets(delegate.subDecor)
        delegate.refreshState()
    }

    /**
     * Insets are requested before the client prepares its menu. The Menu wrapper is cached per
     * MenuBuilder in wrapper.menus, so repeated prepares pass the same wrapper object.
     */
    fun prepareActionMode(a: androidx.appcompat.view.ActionMode, m: MenuBuilder): Boolean {
        val delegate = extra as ActionModeDelegate
        ViewCompat.requestApplyInsets(delegate.subDecor)
        val wrapper = value as ActionModeWrapper
        val item = wrapper.wrap(a)
        val menus = wrapper.menus as SimpleArrayMap<Any?, Any?>
        var menuWrapper = menus.getOrDefault(m, null) as Menu?
        if (menuWrapper == null) {
            menuWrapper = MenuWrapperICS(wrapper.context as Context, m)
            menus.put(m, menuWrapper)
        }
        return ((wrapper.callback as ActionMode.Callback).onPrepareActionMode(item, menuWrapper))
    }

    /**
     * Status 0 posts the payload as a result, and any other status posts a failure carrying that
     * status. Both are posted to the Handler in extra, so the callback, which may be null, runs on
     * that handler's thread.
     */
    fun postResult(h: ResultHolder) {
        val status = h.status
        val handler = extra as Handler
        val callback = value as FontRequestCallback?
        if (status == 0) {
            handler.post(ResultTask(callback, 0, h.payload))
        } else {
            handler.post(FailureTask(callback, status, 0))
        }
    }

    /**
     * Reads the app's signing certificates, where 64 is the GET_SIGNATURES flag, and hashes the
     * first one with SHA-1. The hash is then sent with the package name in transaction 1 to the
     * OpenID service. Any failure before the transaction leaves the result null.
     */
    @Throws(RemoteException::class)
    override fun fetchOpenId(o: Any?): String? {
        val app: Context = value as BrowserApp
        val service = o as OpenIdService?
        var string: String? = null
        if (service != null) {
            var signatures: Array<Signature>? = null
            try {
                val packageInfo = PackageUtil.getPackageInfo(app, app.getPackageName(), 64)
                signatures = packageInfo?.signatures
            } catch (ex: Throwable) {
                val logger = DefaultLogger.getInstance()
                (logger as DefaultLogger).log(null, "getPackageInfo failed", arrayOfNulls<Any>(0))
                signatures = null
            }
            var sign: String? = null
            if (signatures != null && signatures.isNotEmpty()) {
                val bytes = signatures[0].toByteArray()
                try {
                    val messageDigest: MessageDigest? = MessageDigest.getInstance("SHA1")
                    if (messageDigest != null) {
                        val digestBytes = messageDigest.digest(bytes)
                        val sb = StringBuilder()
                        for (b in digestBytes) {
                            // OR-ing 0x100 forces three hex digits, and substring(1, 3) keeps the
                            // last two, so byte 0x0A becomes 10a and then 0a. The result is
                            // lowercase hex with two characters per byte.
                            val hex = Integer.toHexString((b.toInt() and 0xFF) or 0x100)
                            sb.append(hex.substring(1, 3))
                        }
                        sign = sb.toString()
                    }
                } catch (ex: Throwable) {
                    val logger = DefaultLogger.getInstance()
                    (logger as DefaultLogger).log(null, "Sign package info failed", arrayOfNulls<Any>(0))
                    sign = null
                }
            }
            if (!TextUtils.isEmpty(sign)) {
                val pkgName: String = app.getPackageName()
                val proxy = service as DownloadServiceProxy
                val data: Parcel = Parcel.obtain()
                val reply: Parcel = Parcel.obtain()
                try {
                    data.writeInterfaceToken("com.heytap.openid.IOpenID")
                    data.writeString(pkgName)
                    data.writeString(sign)
                    data.writeString("OUID")
                    proxy.remote.transact(1, data, reply, 0)
                    // readException rethrows an exception reported by the remote side before the
                    // reply string is read. The finally block returns both parcels to the pool on
                    // every path.
                    reply.readException()
                    string = reply.readString()
                } finally {
                    reply.recycle()
                    data.recycle()
                }
            }
        }
        return string
    }

    /**
     * Uses the fallback provider when there is one and the cached device check is false. Otherwise
     * it binds to the OpenID service by explicit component and action and waits for the result in
     * fetchBlocking. oaid is null when nothing is returned.
     */
    override fun getOpenIdInfo(context: BrowserApp): OpenIdResult? {
        val provider = this.value as OpenIdProvider?
        if (provider != null && !((this.extra as DeviceCheck).getCached() as Boolean)) {
            return provider.getOpenIdInfo(context)
        }
        val intent = Intent()
        intent.component = ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService")
        intent.action = "action.com.heytap.openid.OPEN_ID_SERVICE"
        val openId = ActionModeWrapper(context, intent, ObjectHolder(this, context, 19, false)).fetchBlocking() as String?
        val result = OpenIdResult()
        result.oaid = openId
        return result
    }

    /**
     * Returns the bitmap to the pool and rethrows when the wrapped stream recorded an IOException.
     * This keeps a bitmap from a failed read out of use. With no error, the method does nothing.
     */
    override fun deliverBitmap(bitmap: Bitmap?, pool: BitmapPool) {
        val error: IOException? = (extra as ExceptionPassthroughInputStream).exception
        if (error != null) {
            bitmap?.let { pool.put(it) }
            throw error
        }
    }

    /**
     * Resets the mark limit to the full buffer length under the buffer's own lock.
     */
    override fun resetPosition() {
        val buffer = value as StreamBuffer

        synchronized(buffer) {
            buffer.markLimit = buffer.buf.size
        }
    }

    /**
     * Returns true when extra is non-null. A non-Boolean extra makes the cast throw.
     */
    fun hasValue() = (extra as Boolean?) != null

    /**
     * Forwards the event, with true, to the same method on the object reached through p when p is
     * set, and does that before visiting this holder's registrations. When skip is true, every
     * registration is passed over.
     */
    fun dispatchOnStart(skip: Boolean) {
        val host = (this.extra as FragmentManager)
        val parent = host.p
        if (parent != null) {
            parent.l().k.dispatchOnStart(true)
        }

        for (holder in this.value as CopyOnWriteArrayList<v_2>) {
            if (skip) {
                continue
            }
            val callback = holder.a
        }
    }

    /**
     * o1 must be a Resource holding a BitmapDrawable. Its bitmap is wrapped with the pool from
     * value, which may be null, and written by the BitmapEncoder in extra.
     */
    override fun encodeToFile(o1: Any?, file: File?, h: Options?): Boolean {
        val ref = o1 as Resource<*>
        val drawable: BitmapDrawable = ref.get() as BitmapDrawable
        val resource = BitmapResource(drawable.bitmap, (this.value as BitmapPool?))
        val enc = this.extra as BitmapEncoder
        return enc.encodeToFile(resource, file, h)
    }

    /**
     * Follows the same forward-then-walk order as dispatchOnStart, for the create event.
     */
    fun dispatchOnCreate(skip: Boolean) {
        val host = (this.extra as FragmentManager)
        val parent = host.p
        if (parent != null) {
            parent.l().k.dispatchOnCreate(true)
        }

        for (holder in this.value as CopyOnWriteArrayList<v_2>) {
            if (skip) {
                continue
            }
            val callback = holder.a
        }
    }

    fun dispatchOnPause(skip: Boolean) {
        val host = (this.extra as FragmentManager)
        val parent = host.p
        if (parent != null) {
            parent.l().k.dispatchOnPause(true)
        }

        for (holder in this.value as CopyOnWriteArrayList<v_2>) {
            if (skip) {
                continue
            }
            val callback = holder.a
        }
    }

    /**
     * The device check runs first, and the fallback provider is asked only when that check returns
     * false and a provider exists.
     */
    override fun isAvailable(context: BrowserApp): Boolean {
        var supported = (this.extra as DeviceCheck).evaluate(context) as Boolean
        val provider = value as OpenIdProvider?
        if (provider != null && !supported) {
            supported = provider.isAvailable(context)
        }
        return supported
    }

    fun dispatchOnResume(skip: Boolean) {
        val host = (this.extra as FragmentManager)
        val parent = host.p
        if (parent != null) {
            parent.l().k.dispatchOnResume(true)
        }

        for (holder in this.value as CopyOnWriteArrayList<v_2>) {
            if (skip) {
                continue
            }
            val callback = holder.a
        }
    }

    /**
     * Follows the usual AIDL pattern: a service in the same process is returned as its local
     * interface, and any other binder is wrapped in a DownloadServiceProxy. A null binder gives
     * null.
     */
    override fun asInterface(binder: IBinder?): Any? {
        return if (binder == null) {
            null
        } else {
            val local: IInterface? = binder.queryLocalInterface("com.heytap.openid.IOpenID")
            if (local != null && local is OpenIdService) {
                local
            } else {
                val proxy = DownloadServiceProxy()
                proxy.remote = binder
                proxy
            }
        }
    }

    /**
     * Follows the same forward-then-walk order as dispatchOnStart, for the stop event.
     */
    fun dispatchOnStop(skip: Boolean) {
        val host = (this.extra as FragmentManager)
        val parent = host.p
        if (parent != null) {
            parent.l().k.dispatchOnStop(true)
        }

        for (holder in this.value as CopyOnWriteArrayList<v_2>) {
            if (skip) {
                continue
            }
            val callback = holder.a
        }
    }

    fun dispatchOnDestroy(skip: Boolean) {
        val host = (this.extra as FragmentManager)
        val parent = host.p
        if (parent != null) {
            parent.l().k.dispatchOnDestroy(true)
        }

        for (holder in this.value as CopyOnWriteArrayList<v_2>) {
            if (skip) {
                continue
            }
            val callback = holder.a
        }
    }

    fun dispatchOnSaveState(skip: Boolean) {
        val host = this.extra as FragmentManager
        val parent = host.p
        if (parent != null) {
            parent.l().k.dispatchOnSaveState(true)
        }

        for (holder in this.value as CopyOnWriteArrayList<v_2>) {
            if (skip) {
                continue
            }
            val callback = holder.a
        }
    }

    fun dispatchOnPreCreate(skip: Boolean) {
        val host = (this.extra as FragmentManager)
        val parent = host.p
        if (parent != null) {
            parent.l().k.dispatchOnPreCreate(true)
        }

        for (holder in this.value as CopyOnWriteArrayList<v_2>) {
            if (skip) {
                continue
            }
            val callback = holder.a
        }
    }

    fun dispatchOnActivityCreated(skip: Boolean) {
        val host = (this.extra as FragmentManager)
        val parent = host.p
        if (parent != null) {
            parent.l().k.dispatchOnActivityCreated(true)
        }

        for (holder in this.value as CopyOnWriteArrayList<v_2>) {
            if (skip) {
                continue
            }
            val callback = holder.a
        }
    }

    fun dispatchOnStarted(skip: Boolean) {
        val host = (this.extra as FragmentManager)
        val parent = host.p
        if (parent != null) {
            parent.l().k.dispatchOnStarted(true)
        }

        for (holder in this.value as CopyOnWriteArrayList<v_2>) {
            if (skip) {
                continue
            }
            val callback = holder.a
        }
    }

    fun dispatchOnResumed(skip: Boolean) {
        val host = (this.extra as FragmentManager)
        val parent = host.p
        if (parent != null) {
            parent.l().k.dispatchOnResumed(true)
        }

        for (holder in this.value as CopyOnWriteArrayList<v_2>) {
            if (skip) {
                continue
            }
            val callback = holder.a
        }
    }

    fun dispatchOnPaused(skip: Boolean) {
        val host = (this.extra as FragmentManager)
        val parent = host.p
        if (parent != null) {
            parent.l().k.dispatchOnPaused(true)
        }

        for (holder in this.value as CopyOnWriteArrayList<v_2>) {
            if (skip) {
                continue
            }
            val callback = holder.a
        }
    }

    /**
     * After forwarding, finds the registrations whose fragment is host. Each one is removed from
     * the manager's list, and then the view is put into its container.
     */
    fun removeFragmentView(host: Fragment, view: View, skip: Boolean) {
        val manager = (this.extra as FragmentManager)
        val parent = manager.p
        if (parent != null) {
            parent.l().k.removeFragmentView(host, view, true)
        }

        for (holder in this.value as CopyOnWriteArrayList<v_2>) {
            if (skip) {
                continue
            }
            val callback = holder.a
            val current = (this.extra as FragmentManager)
            if (host === callback.fragment) {
                // Unregister this callback from the manager before attaching the view
                val dispatcher = current.k
                synchronized(dispatcher.value as CopyOnWriteArrayList<v_2>) {
                    val size = (dispatcher.value as CopyOnWriteArrayList<v_2>).size
                    for (idx in 0 until size) {
                        if ((dispatcher.value as CopyOnWriteArrayList<v_2>)[idx].a === callback) {
                            (dispatcher.value as CopyOnWriteArrayList<v_2>).removeAt(idx)
                            // Only the first matching entry is removed. If this is the list being
                            // walked by the outer loop, the loop is unaffected, because a
                            // CopyOnWriteArrayList iterator works on a snapshot.
                            break
                        }
                    }
                }
                val container = callback.container as FrameLayout
                FragmentStateAdapter.j(view, container)
            }
        }
    }

    fun dispatchOnSaveInstance(skip: Boolean) {
        val host = (this.extra as FragmentManager)
        val parent = host.p
        if (parent != null) {
            parent.l().k.dispatchOnSaveInstance(true)
        }

        for (holder in this.value as CopyOnWriteArrayList<v_2>) {
            if (skip) {
                continue
            }
            val callback = holder.a
        }
    }

    fun dumpLoaders(s: String, writer: PrintWriter) {
        val loaders = (this.extra as ViewModelHolder).loaders
        // Prints nothing when the loader map is empty.
        if (loaders.size > 0) {
            writer.print(s)
            writer.println("Loaders:")
            if (loaders.size > 0) {
                if (loaders.values[0] != null) {
                    throw ClassCastException()
                }
                writer.print(s)
                writer.print("  #")
                writer.print(loaders.keys[0])
                writer.print(": ")
                throw NullPointerException()
            }
        }
    }

    override fun toString(): String {
        // Kind 11 prints the two slots as bounds. Kind 15 prints the title and the matched item
        // count, or null when no item list was built. Kind 25 prints a loader-manager summary, and
        // every other kind uses Object.toString.
        when (kind) {
            11 -> return "Bounds{lower=$value upper=$extra}"
            15 -> return (value as String?) + " -> " + (extra as ArrayList<*>?)?.size
            25 -> {
                val sb = StringBuilder(128)
                sb.append("LoaderManager{")
                sb.append(Integer.toHexString(System.identityHashCode(this)))
                sb.append("")
                val currentValue = value
                if (currentValue == null) {
                    sb.append("null")
                } else {
                    var simpleName = currentValue.javaClass.simpleName
                    // Anonymous classes have an empty simple name, so the text after the last dot
                    // of the full name is used instead. For example, app.Outer$1 gives Outer$1.
                    if (simpleName.length <= 0) {
                        val name = currentValue.javaClass.name
                        val lastIdx = name.lastIndexOf('.')
                        simpleName = if (lastIdx > 0) name.substring(lastIdx + 1) else name
                    }
                    sb.append(simpleName)
                    sb.append('{')
                    sb.append(Integer.toHexString(System.identityHashCode(currentValue)))
                }
                sb.append("}}")
                return sb.toString()
            }
            else -> return super.toString()
        }
    }

}

// Stand-ins for appcompat's internal SupportActionModeWrapper.CallbackWrapper members (callback, menus, wrap)
// that the merged action-mode methods above read from ActionModeWrapper.
private val ActionModeWrapper.callback: Any?
    get() = handle

private val ActionModeWrapper.menus: Any?
    get() = context

/**
 * Builds a new SupportActionModeWrapper on every call, so the wrappers passed to
 * onDestroyActionMode and onPrepareActionMode are separate objects.
 */
private fun ActionModeWrapper.wrap(mode: androidx.appcompat.view.ActionMode): android.view.ActionMode =
    androidx.appcompat.view.SupportActionModeWrapper(data as Context, mode)
