/*
 * Adjusts a view's ConstraintLayout margins from window insets, or builds a media item from a Uri
 * and a Cursor, depending on the kind fixed when the object is made. One instance serves as a
 * two-argument function. Its invoke casts both arguments to the types that its kind expects, so a
 * mismatched pair throws ClassCastException. Margin kinds return Unit, while kinds 5 and 6 return
 * a new UriMediaItem.
 */
package app.layout

import android.database.Cursor
import android.net.Uri
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.Insets
import app.media.item.UriMediaItem
import com.valvavan.player.privacy.hy.subscribe.SubscribeActivity

/**
 * kind picks the branch in invoke, and any value outside 0 to 7 falls into the else branch, which
 * sets the bottom margin.
 */
class InsetsAdjuster(private val kind: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Kinds 0 to 4 and 7 add the top inset to the top margin, so calling twice on the same
        // view adds it twice.
        when (kind) {
            0 -> {
                val view = p1 as View
                val insets = p2 as Insets
                // The params are changed in place and then assigned back so the view picks up the
                // new margin. For example, a topMargin of 16 with insets.top of 24 gives 40.
                view.layoutParams = (view.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin += insets.top
                }
            }
            1 -> {
                val view = p1 as View
                val insets = p2 as Insets
                view.layoutParams = (view.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin += insets.top
                }
            }
            2 -> {
                val view = p1 as View
                val insets = p2 as Insets
                view.layoutParams = (view.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin += insets.top
                }
            }
            3 -> {
                val view = p1 as View
                val insets = p2 as Insets
                view.layoutParams = (view.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin += insets.top
                }
            }
            4 -> {
                val view = p1 as View
                val insets = p2 as Insets
                view.layoutParams = (view.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin += insets.top
                }
            }
            5 -> {
                val uri = p1 as Uri
                val cursor = p2 as Cursor
                // Each call builds a new item and returns early, skipping the Unit return.
                return UriMediaItem(uri, cursor)
            }
            6 -> {
                val uri = p1 as Uri
                val cursor = p2 as Cursor
                return UriMediaItem(uri, cursor)
            }
            7 -> {
                val view = p1 as View
                val insets = p2 as Insets
                val isLiveFlag = SubscribeActivity.isLiveFlag
                view.layoutParams = (view.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin += insets.top
                }
            }
            else -> {
                val view = p1 as View
                val insets = p2 as Insets
                val isLiveFlag = SubscribeActivity.isLiveFlag
                view.layoutParams = (view.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // This branch assigns rather than adds, so repeated calls give the same
                    // result. A bottomMargin of 8 with insets.bottom of 48 becomes 48, not 56.
                    bottomMargin = insets.bottom
                }
            }
        }
        // Only the margin branches reach this return.
        return Unit
    }
}
