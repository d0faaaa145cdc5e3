package support;

public final class Checks {
    // Throws IllegalArgumentException when value is NaN or infinite.
    public static void checkValue(String name, float value) {
        // Both tests are needed because NaN is not infinite and infinities are not NaN.
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            throw new IllegalArgumentException(name + " must be finite, was " + value);
        }
    }
}
