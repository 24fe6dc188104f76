// Stands in for a Lottie value callback type the merged LottieValueCallback holds
package values;

public class ResourceLoader {
}
