// Stands in for appcompat's ActionMenuPresenter as a merged Toolbar runnable calls it.
package widgets;

public class VideoItemModel {
    /**
     * Always false, unlike appcompat, which opens the overflow and can return true.
     */
    public boolean showOverflowMenu() {
        return false;
    }
}
