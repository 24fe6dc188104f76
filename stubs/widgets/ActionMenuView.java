// Stands in for appcompat ActionMenuView's private presenter field.
package widgets;

public class ActionMenuView {
    public VideoItemModel t;
}
