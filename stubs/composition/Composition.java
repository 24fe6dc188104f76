// Stands in for Lottie's LottieResult<LottieComposition> with its private value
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
