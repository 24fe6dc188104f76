// Stands in for a Material/appcompat text-field part refreshed by the merged runnable
package app.textfield;

public interface InputFragment {
    void refresh(boolean animate);
}
