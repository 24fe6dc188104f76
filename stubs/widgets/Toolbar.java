// Stands in for appcompat Toolbar's private menu-view field.
package widgets;

public class Toolbar {
    public ActionMenuView a;
}
