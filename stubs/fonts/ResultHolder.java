// Stands in for androidx.core's internal class FontRequestWorker.TypefaceResult
package fonts;

public class ResultHolder {
    public int status;
    public Object payload;
}
