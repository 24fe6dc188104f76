// Stands in for Lottie's internal value parsers.
package parser;

public final class ValueParsers {
    public static final Object INTEGER = "integer";
    public static final Object FLOAT = "float";
    public static final Object COLOR = "color";
    public static final Object SHAPE = "shape";
}
