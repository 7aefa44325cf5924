// A stand-in of our own for the SortableTableView library (de.codecrafters.tableview), which no
// registry serves: how many columns a table has and how wide each one is, in pixels.
package de.codecrafters.tableview.model;

public abstract class TableColumnModel {
    public abstract int getColumnCount();

    public abstract int getColumnWidth(int columnIndex);
}
