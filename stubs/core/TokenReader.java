// Stands in for Lottie's JsonReader as the merged Lottie parsers name it.
package core;

public abstract class TokenReader {
}
