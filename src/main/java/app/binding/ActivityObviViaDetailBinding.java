package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.RadarChart;

import info.velreto.braintraining.R;

/**
 * The daily training detail screen (activity_obvivia_detail): the day, its level, the radar chart
 * of the day's games with their three labels, and the close and share buttons.
 */
public final class ActivityObviViaDetailBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView dateText;
    public final TextView levelText;
    public final FrameLayout chartFrame;
    public final RadarChart chart;
    public final TextView label0;
    public final TextView label1;
    public final TextView label2;
    public final Button closeButton;
    public final Button shareButton;

    private ActivityObviViaDetailBinding(ConstraintLayout root) {
        this.root = root;
        this.dateText = root.findViewById(R.id.dateText);
        this.levelText = root.findViewById(R.id.levelText);
        this.chartFrame = root.findViewById(R.id.chartFrame);
        this.chart = root.findViewById(R.id.chart);
        this.label0 = root.findViewById(R.id.label0);
        this.label1 = root.findViewById(R.id.label1);
        this.label2 = root.findViewById(R.id.label2);
        this.closeButton = root.findViewById(R.id.closeButton);
        this.shareButton = root.findViewById(R.id.shareButton);
    }

    /** Binds the views of the layout whose root is [rootView]. */
    public static ActivityObviViaDetailBinding bind(View rootView) {
        return new ActivityObviViaDetailBinding((ConstraintLayout) rootView);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
