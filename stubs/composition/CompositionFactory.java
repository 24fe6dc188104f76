// Stands in for Lottie's LottieCompositionFactory under the names the merged network fetcher calls
package composition;

import android.content.Context;

import com.airbnb.lottie.LottieCompositionFactory;

import java.io.InputStream;
import java.util.zip.ZipInputStream;

public class CompositionFactory {
    public static Composition fromJsonStream(InputStream stream, String cacheKey) {
        return new Composition(LottieCompositionFactory.fromJsonInputStreamSync(stream, cacheKey));
    }

    public static Composition fromZipStream(Context context, ZipInputStream stream, String cacheKey) {
        return new Composition(LottieCompositionFactory.fromZipStreamSync(context, stream, cacheKey));
    }
}
