// Stands in for appcompat's androidx.appcompat.view.ActionMode as its callback wrapper uses it (a key).
package actionmode;

/**
 * A support action mode, used as the key of its framework wrapper.
 */
public abstract class ActionModeCallback extends androidx.appcompat.view.ActionMode {
}
