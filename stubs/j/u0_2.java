// Stands in for appcompat's internal class DropDownListView (only its ListView API is used)
package j;

import android.content.Context;
import android.widget.ListView;

public class u0_2 extends ListView {
    public u0_2(Context context) {
        super(context);
    }
}
