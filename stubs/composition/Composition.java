// Stands in for Lottie's LottieResult<LottieComposition>, which the merged Lottie code names like the composition it holds
package composition;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieResult;

public class Composition {
    public final LottieComposition value;
    public final Throwable exception;

    public Composition(LottieResult<LottieComposition> result) {
        this.value = result.getValue();
        this.exception = result.getException();
    }
}
