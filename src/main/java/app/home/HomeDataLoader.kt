/*
 * Turns JSON arrays and a home-feed HTTP response into app data through one callable type whose
 * kind field picks the behaviour. Kinds 0 to 7 read one element of a wrapped JSONArray by index,
 * and kinds 8 to 12 pass a string to a CalculatorActivity. Any other kind parses an HttpResult for
 * a MainDataHelper receiver. That parse builds video and image lists, a catalog, hot-video
 * categories, a payment flag and app info, then stores the combined MainData in
 * MainDataHelper.mainData. Each outcome (success, one of three parse failures, or an HTTP failure)
 * is posted as a task to HttpManager.handler, and nothing is posted when that handler is null.
 */
package app.home

import androidx.core.content.edit
import com.valvavan.player.privacy.hy.func.CalculatorActivity
import com.valvavan.player.privacy.hy.subscribe.SubscribeActivity
import app.data.AppData as MainDataHelper
import data.ParseErrorTask
import log.Logger
import app.model.LaunchIconConfig as AppInfo
import app.model.HotVideoItem as Category
import app.model.ThumbnailWallpaperItem as ImageItem
import app.model.MainModel as MainData
import app.model.WallpaperModel as StandardCatalog
import app.model.VideoWallpaperItem as VideoItem
import ui.player.Failed as HttpError
import ui.player.ActivityTracker as HttpManager
import ui.player.Response as HttpResult
import ui.player.ResponseSuccess as HttpSuccess
import org.json.JSONArray
import org.json.JSONObject
import config.AppConfig
import tasks.ResultTask
import kotlin.reflect.KClass
import app.runtime.ArityFunctionBase

class HomeDataLoader : ArityFunctionBase, (Any?) -> Any? {

    /**
     * Selects the branch taken in invoke. The JSONArray constructor sets it to the index it was
     * given, and the other constructor takes it from the caller.
     */
    @JvmField
    val kind: Int

    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        kind: Int
    ) : super(arity, receiver, owner, name, signature) {
        this.kind = kind
    }

    /**
     * Wraps one JSONArray getter. Index 1 to 7 pick getString through opt, and any other index
     * falls back to getInt. The name and signature go to the base class while invoke dispatches on
     * kind, so index 5 gives getJSONObject and kind 5.
     */
    constructor(jsobject: JSONArray, index: Int) : super(
        1,
        jsobject,
        JSONArray::class.java,
        when (index) {
            1 -> "getString"
            2 -> "getBoolean"
            3 -> "getDouble"
            4 -> "getLong"
            5 -> "getJSONObject"
            6 -> "getJSONArray"
            7 -> "opt"
            else -> "getInt"
        },
        when (index) {
            1 -> "getString(I)Ljava/lang/String;"
            2 -> "getBoolean(I)Z"
            3 -> "getDouble(I)D"
            4 -> "getLong(I)J"
            5 -> "getJSONObject(I)Lorg/json/JSONObject;"
            6 -> "getJSONArray(I)Lorg/json/JSONArray;"
            7 -> "opt(I)Ljava/lang/Object;"
            else -> "getInt(I)I"
        }
    ) {
        this.kind = index
    }

    override fun invoke(p1: Any?): Any? {
        return when (this.kind) {
            // p1 is cast to Number and truncated by toInt, so 2.9 reads element 2. A wrong
            // receiver or argument type throws ClassCastException, and the get-style getters throw
            // JSONException for a missing or mistyped element, while opt returns null instead.
            7 -> (this.receiver as JSONArray).opt((p1 as Number).toInt())
            4 -> (this.receiver as JSONArray).getLong((p1 as Number).toInt())
            2 -> (this.receiver as JSONArray).getBoolean((p1 as Number).toInt())
            3 -> (this.receiver as JSONArray).getDouble((p1 as Number).toInt())
            0 -> (this.receiver as JSONArray).getInt((p1 as Number).toInt())
            1 -> (this.receiver as JSONArray).getString((p1 as Number).toInt())
            5 -> (this.receiver as JSONArray).getJSONObject((p1 as Number).toInt())
            6 -> (this.receiver as JSONArray).getJSONArray((p1 as Number).toInt())
            // These kinds expect a CalculatorActivity receiver and a String argument, and they
            // return Unit.
            8, 9, 10, 11, 12 -> {
                (this.receiver as CalculatorActivity).btnClick(p1 as String)
                Unit
            }
            else -> {
                // Any remaining kind treats the receiver as MainDataHelper and p1 as an
                // HttpResult. The branch returns Unit, and results reach helper only through the
                // posted tasks.
                val helper = this.receiver as MainDataHelper
                when (val result = p1 as HttpResult) {
                    is HttpSuccess -> {
                        // The body is decoded as UTF-8. A body that is not a ByteArray, or text
                        // that is not valid JSON, throws here before any task is posted.
                        val jsonObject = JSONObject(String(result.body as ByteArray, Charsets.UTF_8))
                        val videoList = jsonObject.optJSONArray("video_item_list")?.let { array ->
                            val objects = ArrayList<JSONObject>()
                            // 按元素类型选取 JSONArray 的取值方法
                            val elementType: KClass<*> = JSONObject::class
                            // elementType is fixed to JSONObject, so this when always yields the
                            // kind 5 getter, getJSONObject.
                            val getter: (Any?) -> Any? = when (elementType) {
                                Int::class -> HomeDataLoader(array, 0)
                                String::class -> HomeDataLoader(array, 1)
                                Boolean::class -> HomeDataLoader(array, 2)
                                Double::class -> HomeDataLoader(array, 3)
                                Long::class -> HomeDataLoader(array, 4)
                                JSONObject::class -> HomeDataLoader(array, 5)
                                JSONArray::class -> HomeDataLoader(array, 6)
                                else -> HomeDataLoader(array, 7)
                            }
                            for (index in 0 until array.length()) {
                                // Elements that are not objects throw and are skipped, so an array
                                // holding an object, the number 5 and another object yields two
                                // items instead of failing the whole list.
                                runCatching { getter(index) as JSONObject }
                                    .onSuccess { objects.add(it) }
                            }
                            objects.map { VideoItem(it) }
                        }
                        // Same extraction as for video_item_list. A missing image_item_list key
                        // leaves photosList null.
                        val photosList = jsonObject.optJSONArray("image_item_list")?.let { array ->
                            val objects = ArrayList<JSONObject>()
                            val elementType: KClass<*> = JSONObject::class
                            val getter: (Any?) -> Any? = when (elementType) {
                                Int::class -> HomeDataLoader(array, 0)
                                String::class -> HomeDataLoader(array, 1)
                                Boolean::class -> HomeDataLoader(array, 2)
                                Double::class -> HomeDataLoader(array, 3)
                                Long::class -> HomeDataLoader(array, 4)
                                JSONObject::class -> HomeDataLoader(array, 5)
                                JSONArray::class -> HomeDataLoader(array, 6)
                                else -> HomeDataLoader(array, 7)
                            }
                            for (index in 0 until array.length()) {
                                runCatching { getter(index) as JSONObject }
                                    .onSuccess { objects.add(it) }
                            }
                            objects.map { ImageItem(it) }
                        }

                        // Both lists must be present, even if they are empty. Otherwise
                        // ParseErrorTask with code 0 is posted below.
                        if (photosList != null && videoList != null) {
                            // If the StandardCatalog constructor throws, the result becomes null
                            // and is reported as code 1.
                            val video = runCatching {
                                StandardCatalog(jsonObject, photosList, videoList)
                            }.getOrNull()

                            if (video == null) {
                                val task = ParseErrorTask(helper, 1)
                                HttpManager.handler?.post(task)
                            } else {
                                //热门类目
                                val map = runCatching {
                                    // A null from this call fails the !!. Like any throw inside
                                    // this runCatching block, that turns map into null and reports
                                    // code 2.
                                    val hotVideo = com.bumptech.glide.c_2.o("hot_video", jsonObject)!!
                                    // Assigning to a non-null JSONArray type means an absent
                                    // classify_list throws here, which also ends as code 2.
                                    val classifyArray: JSONArray = hotVideo.optJSONArray("classify_list")
                                    val objects = ArrayList<JSONObject>()
                                    val elementType: KClass<*> = JSONObject::class
                                    val getter: (Any?) -> Any? = when (elementType) {
                                        Int::class -> HomeDataLoader(classifyArray, 0)
                                        String::class -> HomeDataLoader(classifyArray, 1)
                                        Boolean::class -> HomeDataLoader(classifyArray, 2)
                                        Double::class -> HomeDataLoader(classifyArray, 3)
                                        Long::class -> HomeDataLoader(classifyArray, 4)
                                        JSONObject::class -> HomeDataLoader(classifyArray, 5)
                                        JSONArray::class -> HomeDataLoader(classifyArray, 6)
                                        else -> HomeDataLoader(classifyArray, 7)
                                    }
                                    for (index in 0 until classifyArray.length()) {
                                        runCatching { getter(index) as JSONObject }
                                            .onSuccess { objects.add(it) }
                                    }
                                    // Each category is built against videoList, and categories
                                    // whose items are null are dropped. An empty result still
                                    // counts as success.
                                    objects.map { Category(it, videoList) }
                                        .filter { it.items != null }
                                }.getOrNull()

                                if (map == null) {
                                    val task = ParseErrorTask(helper, 2)
                                    HttpManager.handler?.post(task)
                                } else {
                                    // When the payment object is absent, the subscription flag and
                                    // its stored preference stay as they were.
                                    val rc = com.bumptech.glide.c_2.o("payment", jsonObject)
                                    rc?.run {
                                        // optBoolean gives false when is_live_plan is absent. The
                                        // value goes to SubscribeActivity.isLivePlan and, with
                                        // commit = true, is written synchronously to the
                                        // is_use_live_plan preference.
                                        val isLivePlan = optBoolean("is_live_plan")
                                        SubscribeActivity.isLivePlan = isLivePlan
                                        AppConfig.getPreferences().edit(commit = true) {
                                            putBoolean(
                                                "is_use_live_plan",
                                                isLivePlan
                                            )
                                        }
                                        Logger.log("更新订阅方案状态：$isLivePlan")
                                    }

                                    // appInfo is null when app_info is absent, and MainData is
                                    // built with that null.
                                    val appInfo =
                                        com.bumptech.glide.c_2.o("app_info", jsonObject)?.let {
                                            AppInfo(it)
                                        }
                                    val mainData =
                                        MainData(
                                            video,
                                            map,
                                            appInfo
                                        )

                                    // This runs before the assignment below, so it logs the value
                                    // left by the previous load, or the initial value.
                                    Logger.log("MainDataHelper -> ${MainDataHelper.mainData}")

                                    val task = ResultTask(helper, 1, mainData)
                                    // Stored before the post, so the main thread finds it when
                                    // the task runs there.
                                    MainDataHelper.mainData = mainData
                                    HttpManager.handler?.post(task)

                                }
                            }
                        } else {
                            // Code 0 marks a response missing video_item_list, image_item_list or
                            // both.
                            val task = ParseErrorTask(helper, 0)
                            HttpManager.handler?.post(task)
                        }
                    }
                    is HttpError -> {
                        // An HTTP failure is forwarded unchanged in a ResultTask with code 2.
                        val task = ResultTask(helper, 2, result)
                        HttpManager.handler?.post(task)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
        }
    }
}
