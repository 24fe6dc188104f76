// Stands in for Lottie's GradientColorParser under an R8 name (colour point count in a).
package kotlinx.coroutines.scheduling;

public final class i_2 {
    public int a;
}
