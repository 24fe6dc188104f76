package app.model

import org.json.JSONObject

abstract class ItemSection(jsonObject: JSONObject, wallpapers: List<WallpaperItem>) {

    @JvmField
    val title: String = jsonObject.optString("title")

    // Resolves the listed ids against the known wallpapers, skipping ids that have no match.
    @JvmField
    val items =
        jsonObject.optJSONArray("item_id_list")?.map2<String>()
            ?.mapNotNullTo(ArrayList()) {
                wallpapers.find { w -> w.id == it }
            }

    /**
     * Both this and the subclasses print the section as "title -> count", with count shown as null
     * when the list is absent.
     */
    final override fun toString(): String {
        return "$title -> ${items?.size}"
    }

    fun getTitle(): String = title

    fun getItems(): ArrayList<WallpaperItem>? = items
}
