// Stands in for Lottie's LottieComposition as the merged Lottie parsers name it.
package composition;

public class Composition {
}
