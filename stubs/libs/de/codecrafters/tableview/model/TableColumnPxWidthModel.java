// A stand-in of our own for the SortableTableView library (de.codecrafters.tableview), which no
// registry serves: column widths given in pixels, with one default for columns not set.
package de.codecrafters.tableview.model;

import android.util.SparseIntArray;

public class TableColumnPxWidthModel extends TableColumnModel {
    private final int columnCount;
    private final int defaultColumnWidth;
    private final SparseIntArray columnWidths = new SparseIntArray();

    public TableColumnPxWidthModel(int columnCount, int defaultColumnWidthInPx) {
        this.columnCount = columnCount;
        this.defaultColumnWidth = defaultColumnWidthInPx;
    }

    public void setColumnWidth(int columnIndex, int widthInPx) {
        columnWidths.put(columnIndex, widthInPx);
    }

    @Override
    public int getColumnCount() {
        return columnCount;
    }

    @Override
    public int getColumnWidth(int columnIndex) {
        return Math.max(0, columnWidths.get(columnIndex, defaultColumnWidth));
    }
}
