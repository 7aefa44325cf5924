// A stand-in of our own for the SortableTableView library (de.codecrafters.tableview), which no
// registry serves: only the members the app calls. A header row over a scrolling list of rows;
// cells come from the header and data adapters, widths from the column model. Tapping a header
// whose column has a comparator sorts the rows by it; tapping it again reverses the order. A new
// data adapter comes in unsorted.
package de.codecrafters.tableview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import de.codecrafters.tableview.model.TableColumnModel;

import java.util.Collections;
import java.util.Comparator;

public class SortableTableView<T> extends LinearLayout {
    private final LinearLayout header;
    private final ListView body;
    private final SparseArray<Comparator<T>> comparators = new SparseArray<>();
    private TableHeaderAdapter headerAdapter;
    private TableDataAdapter<T> dataAdapter;
    private TableColumnModel columnModel;
    private int sortedColumn = -1;
    private boolean reversed;

    public SortableTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        header = new LinearLayout(context);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        body = new ListView(context);
        addView(body, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    public void setHeaderAdapter(TableHeaderAdapter headerAdapter) {
        this.headerAdapter = headerAdapter;
        buildHeader();
    }

    public void setColumnModel(TableColumnModel columnModel) {
        this.columnModel = columnModel;
        buildHeader();
        if (dataAdapter != null) {
            dataAdapter.columnModel = columnModel;
            dataAdapter.notifyDataSetChanged();
        }
    }

    public void setColumnComparator(int columnIndex, Comparator<T> comparator) {
        comparators.put(columnIndex, comparator);
    }

    public void setDataAdapter(TableDataAdapter<T> dataAdapter) {
        this.dataAdapter = dataAdapter;
        dataAdapter.columnModel = columnModel;
        sortedColumn = -1;
        body.setAdapter(dataAdapter);
    }

    private void buildHeader() {
        header.removeAllViews();
        if (headerAdapter == null || columnModel == null) {
            return;
        }
        for (int column = 0; column < columnModel.getColumnCount(); column++) {
            View cell = headerAdapter.getHeaderView(column, header);
            final int sortColumn = column;
            cell.setOnClickListener(v -> sortBy(sortColumn));
            header.addView(cell, new LayoutParams(columnModel.getColumnWidth(column), LayoutParams.WRAP_CONTENT));
        }
    }

    private void sortBy(int columnIndex) {
        Comparator<T> comparator = comparators.get(columnIndex);
        if (comparator == null || dataAdapter == null) {
            return;
        }
        reversed = columnIndex == sortedColumn && !reversed;
        sortedColumn = columnIndex;
        Collections.sort(dataAdapter.data, reversed ? Collections.reverseOrder(comparator) : comparator);
        dataAdapter.notifyDataSetChanged();
    }
}
