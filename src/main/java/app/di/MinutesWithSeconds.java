/*
 * Immutable value pairing a minutes count with a seconds count, compared and hashed by both
 * fields.
 */
package app.di;

public final class MinutesWithSeconds {
    public final int minutes;
    public final int seconds;

    public MinutesWithSeconds(int minutes, int seconds) {
        this.minutes = minutes;
        this.seconds = seconds;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MinutesWithSeconds) {
                MinutesWithSeconds that = (MinutesWithSeconds) other;
                if (this.minutes == that.minutes && this.seconds == that.seconds) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Hash is minutes * 31 + seconds, e.g. 2 minutes 5 seconds gives 67; values are not
        // normalised, so 1:60 and 2:00 are unequal.
        return this.minutes * 31 + this.seconds;
    }

    @Override
    public String toString() {
        return "MinutesWithSeconds(minutes=" + this.minutes + ", seconds=" + this.seconds + ")";
    }
}
