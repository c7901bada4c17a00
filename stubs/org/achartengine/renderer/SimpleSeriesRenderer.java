/*
 * Stand-in for the chart library AChartEngine, which the package registries here do not serve:
 * the colour one category is drawn in.
 */
package org.achartengine.renderer;

import java.io.Serializable;

public class SimpleSeriesRenderer implements Serializable {
    private int color;

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
