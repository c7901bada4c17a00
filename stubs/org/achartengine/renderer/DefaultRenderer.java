/*
 * Stand-in for the chart library AChartEngine, which the package registries here do not serve:
 * how the chart screen is drawn. The stand-in's screen is a plain list, so it has no zoom buttons
 * and no legend, and those two settings are taken and left unused.
 */
package org.achartengine.renderer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DefaultRenderer implements Serializable {
    private final List<SimpleSeriesRenderer> seriesRenderers = new ArrayList<>();
    private String chartTitle = "";
    /**
     * Unset sizes and colours stay 0 here, unlike AChartEngine's nonzero defaults; a 0 colour
     * draws transparent text.
     */
    private float chartTitleTextSize;
    private boolean applyBackgroundColor;
    private int backgroundColor;
    private int labelsColor;
    private float labelsTextSize;

    public void addSeriesRenderer(SimpleSeriesRenderer renderer) {
        seriesRenderers.add(renderer);
    }

    public SimpleSeriesRenderer getSeriesRendererAt(int index) {
        return seriesRenderers.get(index);
    }

    public void setChartTitle(String chartTitle) {
        this.chartTitle = chartTitle;
    }

    public String getChartTitle() {
        return chartTitle;
    }

    public void setChartTitleTextSize(float size) {
        chartTitleTextSize = size;
    }

    public float getChartTitleTextSize() {
        return chartTitleTextSize;
    }

    public void setZoomButtonsVisible(boolean visible) {
    }

    public void setApplyBackgroundColor(boolean apply) {
        applyBackgroundColor = apply;
    }

    public boolean isApplyBackgroundColor() {
        return applyBackgroundColor;
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setLabelsColor(int color) {
        labelsColor = color;
    }

    public int getLabelsColor() {
        return labelsColor;
    }

    public void setLabelsTextSize(float size) {
        labelsTextSize = size;
    }

    public float getLabelsTextSize() {
        return labelsTextSize;
    }

    public void setLegendTextSize(float size) {
    }
}
