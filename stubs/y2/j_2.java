// Stands in for a library's internal class: Material DropdownMenuEndIconDelegate (dead ClickHandler case 11).
package y2;

public class j_2 {
    public void u() {
    }
}
