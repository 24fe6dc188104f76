// Stands in for appcompat's internal SupportActionModeWrapper.CallbackWrapper members (wrap, callback, menus) that ObjectHolder's merged action-mode code reads from ActionModeWrapper
package app.core

import app.media.ActionModeWrapper

internal val ActionModeWrapper.callback: Any?
    get() = handle

internal val ActionModeWrapper.menus: Any?
    get() = context

internal fun ActionModeWrapper.wrap(mode: androidx.appcompat.view.ActionMode): android.view.ActionMode =
    androidx.appcompat.view.SupportActionModeWrapper(data as android.content.Context, mode)
