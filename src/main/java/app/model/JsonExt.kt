package app.model

import app.home.HomeDataLoader
import org.json.JSONArray
import org.json.JSONObject

/**
 * The elements of this array that read as T, in order; an element that does not (a missing one, or
 * one of another type) is skipped. Each is read with the JSONArray getter of T.
 */
inline fun <reified T> JSONArray.map2(): List<T> {
    val getter: (Any?) -> Any? = when (T::class) {
        Int::class -> HomeDataLoader(this, 0)
        String::class -> HomeDataLoader(this, 1)
        Boolean::class -> HomeDataLoader(this, 2)
        Double::class -> HomeDataLoader(this, 3)
        Long::class -> HomeDataLoader(this, 4)
        JSONObject::class -> HomeDataLoader(this, 5)
        JSONArray::class -> HomeDataLoader(this, 6)
        else -> HomeDataLoader(this, 7)
    }
    val result = ArrayList<T>()
    for (index in 0 until length()) {
        runCatching { getter(index) as T }.onSuccess { result.add(it) }
    }
    return result
}
