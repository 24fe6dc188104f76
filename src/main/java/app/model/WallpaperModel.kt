/*
 * Splits the object looked up under "wallpaper" into a recommend holder and a list of sections
 * that are resolved against the given wallpaper and video lists. If that lookup returns null, the
 * !! throws.
 */
package app.model

import app.core.ObjectHolder
import org.json.JSONObject

class WallpaperModel(data: JSONObject, wallpapers: List<WallpaperItem>, videos: List<VideoWallpaperItem>) {

    @JvmField
    val recommend: ObjectHolder
    @JvmField
    val classifyArrays: ArrayList<ItemSection>

    init {
        val obj = com.bumptech.glide.c_2.o("wallpaper", data)!!
        recommend = ObjectHolder(obj.optJSONObject("recommend"), wallpapers)
        classifyArrays =
            obj.optJSONArray("classify_list").map2<JSONObject>().map {
                // A missing is_video reads as false, so the entry resolves against wallpapers.
                // Sections with no item_id_list have null items and are dropped, while empty ones
                // are kept.
                if (it.optBoolean("is_video")) {
                    RecommendVideoItem(it, videos)
                } else {
                    RecommendWallpaperItem(it, wallpapers)
                }
            }.filterTo(ArrayList()) { it.items != null }
    }

    override fun toString(): String {
        return "recommendModel:$recommend, classifyDataArrays: ${classifyArrays.size}"
    }
}
