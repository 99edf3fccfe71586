/*
 * Pairs a label resource id with a float value, as one entry of a radar chart. Equality and
 * hashing cover both fields.
 */
package app.obvivia;

public final class RadarChartData {
    public final int labelResId;
    public final float value;

    public RadarChartData(int labelResId, float value) {
        this.labelResId = labelResId;
        this.value = value;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RadarChartData)) {
            return false;
        }
        RadarChartData radarChartData = (RadarChartData) other;
        if (this.labelResId != radarChartData.labelResId) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and tells 0.0f from -0.0f. This matches
        // floatToIntBits in hashCode, so equal objects hash alike.
        int comparison = Float.compare(this.value, radarChartData.value);
        return comparison == 0;
    }

    public final int hashCode() {
        int i = this.labelResId;
        // Example: labelResId 2 with value 1.0f gives 0x3F800000 + 62.
        return Float.floatToIntBits(this.value) + (i * 31);
    }

    public final String toString() {
        return "RadarChartData(labelResId=" + this.labelResId + ", value=" + this.value + ")";
    }
}
