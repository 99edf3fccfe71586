/*
 * Value pair of a label resource id and a float for one radar chart point.
 */
package app.sybefen;

public final class RadarChartData {

    public final int labelResId;
    public final float value;

    public RadarChartData(int i, float f) {
        this.labelResId = i;
        this.value = f;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RadarChartData)) {
            return false;
        }
        RadarChartData radarChartData = (RadarChartData) obj;
        if (this.labelResId != radarChartData.labelResId) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // floatToIntBits in hashCode().
        return Float.compare(this.value, radarChartData.value) == 0;
    }

    public final int hashCode() {
        return Float.floatToIntBits(this.value) + (this.labelResId * 31);
    }

    public final String toString() {
        return "RadarChartData(labelResId=" + this.labelResId + ", value=" + this.value + ")";
    }
}
