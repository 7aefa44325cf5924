// Stand-in of our own for the MPAndroidChart library, which no registry serves: a line chart
// view with only what the app calls. onDraw draws the grid of both axes, the x labels, each data
// set as a line through its points (clipped to the axis range) and the sets' labels as a legend.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends View {
    private static final int Y_LINES = 5;

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    /**
     * The description is only stored. onDraw never draws it, whereas MPAndroidChart draws the
     * description text in a corner of the chart while it is enabled.
     */
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(LineData data) {
        this.data = data;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data, this stub draws nothing, where MPAndroidChart draws its no-data text
        // instead.
        if (data == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = 0, yMax = 1;
        for (LineDataSet set : data.dataSets) {
            for (Entry e : set.entries) {
                xMin = Math.min(xMin, e.x);
                xMax = Math.max(xMax, e.x);
                yMin = Math.min(yMin, e.y);
                yMax = Math.max(yMax, e.y);
            }
        }
        if (xAxis.minimum != null) xMin = xAxis.minimum;
        if (xAxis.maximum != null) xMax = xAxis.maximum;
        if (xMax <= xMin) xMax = xMin + 1;

        float left = getPaddingLeft() + 8 * density;
        float top = getPaddingTop() + 8 * density;
        float right = getWidth() - getPaddingRight() - 8 * density;
        float bottom = getHeight() - getPaddingBottom() - 16 * density;
        float xScale = (right - left) / (xMax - xMin);
        float yScale = (bottom - top) / (yMax - yMin);

        paint.setStrokeWidth(density);
        paint.setTextSize(9 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            paint.setColor(axis.gridColor);
            for (int i = 0; i < Y_LINES; i++) {
                float y = bottom - i * (bottom - top) / (Y_LINES - 1);
                canvas.drawLine(left, y, right, y, paint);
            }
        }
        int steps = Math.max(1, xAxis.labelCount - 1);
        for (int i = 0; i <= steps; i++) {
            float value = xMin + i * (xMax - xMin) / steps;
            float x = left + (value - xMin) * xScale;
            paint.setColor(xAxis.gridColor);
            canvas.drawLine(x, top, x, bottom, paint);
            paint.setColor(Color.GRAY);
            canvas.drawText(String.valueOf(Math.round(value)), x, bottom + 12 * density, paint);
        }

        canvas.save();
        canvas.clipRect(left, top, right, bottom);
        paint.setStrokeWidth(2 * density);
        for (LineDataSet set : data.dataSets) {
            paint.setColor(set.color);
            Entry prev = null;
            for (Entry e : set.entries) {
                float x = left + (e.x - xMin) * xScale;
                float y = bottom - (e.y - yMin) * yScale;
                if (prev != null) {
                    canvas.drawLine(left + (prev.x - xMin) * xScale, bottom - (prev.y - yMin) * yScale, x, y, paint);
                }
                if (set.drawValues) {
                    canvas.drawText(String.valueOf(e.y), x, y - 4 * density, paint);
                }
                prev = e;
            }
        }
        canvas.restore();

        // legend: each line's label in its colour, along the top
        paint.setTextAlign(Paint.Align.LEFT);
        // By default, MPAndroidChart puts its legend at the bottom left, with a coloured form
        // before each label. This stub writes only the labels, along the top.
        float legendX = left;
        for (LineDataSet set : data.dataSets) {
            if (set.label == null) continue;
            paint.setColor(set.color);
            canvas.drawText(set.label, legendX, top + 8 * density, paint);
            legendX += paint.measureText(set.label) + 12 * density;
        }
    }
}
