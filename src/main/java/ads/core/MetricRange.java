/*
 * Immutable value holding a named range: min and max bounds, a percent and a count, with
 * field-by-field equality, hashing and a labelled string form.
 */
package ads.core;

import java.util.Arrays;

public final class MetricRange {

    public final String name;
    public final double minBound;
    public final double maxBound;
    public final double percent;
    public final int count;

    public MetricRange(String name, double minBound, double maxBound, double percent, int count) {
        this.name = name;
        this.minBound = minBound;
        this.maxBound = maxBound;
        this.percent = percent;
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof MetricRange)) {
            return false;
        }
        MetricRange metricRange = (MetricRange) obj;
        // The bounds use ==, so a NaN bound never matches and 0.0 equals -0.0. The percent uses
        // Double.compare, where NaN matches NaN but 0.0 differs from -0.0.
        return r4.i_2.a(this.name, metricRange.name) && this.maxBound == metricRange.maxBound && this.minBound == metricRange.minBound && this.count == metricRange.count && Double.compare(this.percent, metricRange.percent) == 0;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.name, Double.valueOf(this.maxBound), Double.valueOf(this.minBound), Double.valueOf(this.percent), Integer.valueOf(this.count)});
    }

    @Override
    public final String toString() {
        r4.i_2.a_2 a = new r4.i_2.a_2(this);
        a.a("name", this.name);
        a.a("minBound", this.minBound);
        a.a("maxBound", this.maxBound);
        a.a("percent", this.percent);
        a.a("count", this.count);
        return a.toString();
    }
}
