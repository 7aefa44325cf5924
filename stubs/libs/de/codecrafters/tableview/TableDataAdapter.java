// A stand-in of our own for the SortableTableView library (de.codecrafters.tableview), which no
// registry serves: holds the rows and gives the table one cell view per row and column; each row
// is the cells side by side, as wide as the table's column model says.
package de.codecrafters.tableview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import de.codecrafters.tableview.model.TableColumnModel;

import java.util.List;

public abstract class TableDataAdapter<T> extends BaseAdapter {
    private final Context context;
    final List<T> data;
    TableColumnModel columnModel;

    public TableDataAdapter(Context context, List<T> data) {
        this.context = context;
        this.data = data;
    }

    public Context getContext() {
        return context;
    }

    public T getRowData(int rowIndex) {
        return data.get(rowIndex);
    }

    public abstract View getCellView(int rowIndex, int columnIndex, ViewGroup parentView);

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout row = new LinearLayout(context);
        for (int column = 0; column < columnModel.getColumnCount(); column++) {
            row.addView(getCellView(position, column, row), new LinearLayout.LayoutParams(
                    columnModel.getColumnWidth(column), LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        return row;
    }
}
