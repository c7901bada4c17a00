/*
 * Stand-in for the chart library AChartEngine, which the package registries here do not serve.
 * The chart renderer itself is not rebuilt: the intent opens ChartScreen, which lists the chart.
 */
package org.achartengine;

import android.content.Context;
import android.content.Intent;

import org.achartengine.model.CategorySeries;
import org.achartengine.renderer.DefaultRenderer;

public class ChartFactory {
    public static final String SERIES = "series";
    public static final String RENDERER = "renderer";
    public static final String TITLE = "title";

    public static Intent getPieChartIntent(Context context, CategorySeries series,
                                           DefaultRenderer renderer, String activityTitle) {
        // Skips AChartEngine's check that series and renderer counts match.
        Intent intent = new Intent(context, ChartScreen.class);
        intent.putExtra(SERIES, series);
        intent.putExtra(RENDERER, renderer);
        intent.putExtra(TITLE, activityTitle);
        return intent;
    }
}
