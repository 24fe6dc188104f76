/*
 * Builds an asynchronous Handler for a Looper by trying the API 28 factory, then the hidden async
 * constructor, then a plain Handler, and keeps a main-looper HandlerContext that is null if
 * building it throws.
 */
package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

@Volatile
private var choreographer: Choreographer? = null

private val contextOrNull: HandlerContext? = runCatching {
  HandlerContext(Looper.getMainLooper().createHandler(), false)
}.getOrNull()

fun Looper.createHandler(): Handler {
  return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
    Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, this) as Handler
  } else {
    try {
      val ctor = Handler::class.java.getDeclaredConstructor(
        Looper::class.java,
        Handler.Callback::class.java,
        Boolean::class.javaPrimitiveType,
      )
      ctor.newInstance(this, null, true)
    } catch (e: NoSuchMethodException) {
      // Used only when the three-argument constructor is not found, and it gives an ordinary
      // synchronous Handler.
      Handler(this)
    }
  }
}
