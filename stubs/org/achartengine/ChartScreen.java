/*
 * Stand-in for the chart library AChartEngine's chart screen, which the package registries here
 * do not serve and which is not rebuilt here. It draws no pie: it shows the chart's title and then
 * each category with the value it was given, one line each, in that category's colour.
 */
package org.achartengine;

import android.app.Activity;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DecimalFormat;

import org.achartengine.model.CategorySeries;
import org.achartengine.renderer.DefaultRenderer;

public class ChartScreen extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CategorySeries series = (CategorySeries) getIntent().getSerializableExtra(ChartFactory.SERIES);
        DefaultRenderer renderer = (DefaultRenderer) getIntent().getSerializableExtra(ChartFactory.RENDERER);
        setTitle(getIntent().getStringExtra(ChartFactory.TITLE));

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        if (renderer.isApplyBackgroundColor()) {
            layout.setBackgroundColor(renderer.getBackgroundColor());
        }
        layout.addView(line(renderer.getChartTitle(), renderer.getLabelsColor(),
                renderer.getChartTitleTextSize()));
        DecimalFormat number = new DecimalFormat("0.##");
        // Needs one series renderer per category or getSeriesRendererAt throws here; AChartEngine
        // rejects that mismatch when building the intent.
        for (int i = 0; i < series.getItemCount(); i++) {
            layout.addView(line(series.getCategory(i) + ": " + number.format(series.getValue(i)),
                    renderer.getSeriesRendererAt(i).getColor(), renderer.getLabelsTextSize()));
        }
        setContentView(layout);
    }

    private TextView line(String text, int color, float size) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextColor(color);
        if (size > 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
        return view;
    }
}
