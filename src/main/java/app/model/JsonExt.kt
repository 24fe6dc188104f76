package app.model

import org.json.JSONArray

/**
 * The elements of this array that are a T, in order; the others (missing ones, or ones of another
 * type) are skipped.
 */
inline fun <reified T> JSONArray.map2(): List<T> {
    val result = ArrayList<T>()
    for (index in 0 until length()) {
        val element = opt(index)
        // A reified T makes this a real runtime check; JSON nulls are JSONObject.NULL and are
        // usually skipped.
        if (element is T) {
            result.add(element)
        }
    }
    return result
}
