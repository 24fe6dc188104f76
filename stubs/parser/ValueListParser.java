// Stands in for Lottie's package-private KeyframesParser; the Lottie library parses its own files.
package parser;

import java.util.ArrayList;

public final class ValueListParser {
    public static ArrayList parse(Object reader, Object composition, float scale, Object valueParser, boolean multiDimensional) {
        // Always throws; Lottie's parser returns the parsed keyframes.
        throw new UnsupportedOperationException("Lottie's keyframe parser is not copied");
    }
}
