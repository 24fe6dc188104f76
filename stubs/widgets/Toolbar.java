// Stands in for appcompat's Toolbar with its private menu view (mMenuView) and menu host (mMenuHostHelper)
package widgets;

import java.util.concurrent.CopyOnWriteArrayList;

public class Toolbar {
    public final MenuView a = new MenuView();
    public final MenuHost G = new MenuHost();

    public static class MenuView {
        public ActionMenuPresenter presenter;
    }

    public static class MenuHost {
        public final CopyOnWriteArrayList providers = new CopyOnWriteArrayList();
    }
}
