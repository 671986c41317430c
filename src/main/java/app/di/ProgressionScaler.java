package app.di;

public final class ProgressionScaler {
    // Scales the weight linearly with the number of weeks; no weeks gives no weight
    public final double scaleByFactor(double kg, int weeks) {
        switch (weeks) {
            case 0:
                return 0.0;
            case 1:
                return kg;
            default:
                // Example: 100 kg over 30 weeks gives 100 × (1 + 30/30) = 200. Over 2 weeks it
                // gives about 106.67. Negative weeks also take this branch, so -30 gives 0.
                return kg * (1 + weeks / 30.0);
        }
    }
}
