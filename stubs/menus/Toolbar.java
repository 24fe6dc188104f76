// Stands in for appcompat's Toolbar with its private menu view (mMenuView) and menu host (mMenuHostHelper), as the merged menu callback reads them
package menus;

import java.util.concurrent.CopyOnWriteArrayList;

import widgets.ActionMenuPresenter;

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
