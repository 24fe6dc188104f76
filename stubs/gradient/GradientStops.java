// Stands in for Lottie's GradientColor (stop positions and colours).
package gradient;

public final class GradientStops {
    public final float[] positions;
    public final int[] colors;

    public GradientStops(float[] positions, int[] colors) {
        this.positions = positions;
        this.colors = colors;
    }

    public GradientStops withPositions(float[] newPositions) {
        int[] newColors = new int[newPositions.length];
        for (int i = 0; i < newPositions.length; i++) {
            int at = java.util.Arrays.binarySearch(positions, newPositions[i]);
            newColors[i] = colors[at >= 0 ? at : Math.min(colors.length - 1, -at - 1)];
        }
        return new GradientStops(newPositions, newColors);
    }
}
