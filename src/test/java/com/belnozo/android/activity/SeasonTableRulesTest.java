/*
 * Checks the season detail table's arithmetic and sorting, using three teams' figures passed in a
 * "stats" extra instead of a running backend. Each row is read back as "name total t1 t2".
 * Changing the field or time spinner, or tapping a column header, re-sorts the table, and each
 * step waits until the expected team reaches the top.
 */
package com.belnozo.android.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import com.belnozo.android.Backend;
import com.belnozo.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The season table's rules: which figures the field and time pick, and sorting by a column. */
@RunWith(RobolectricTestRunner.class)
public class SeasonTableRulesTest {
    /**
     * With Full Time, Beta's corners are 3.0+1.0 = 4.0 made and 0.5+4.0 = 4.5 taken, a total of
     * 8.5, which puts Beta above Alpha (6.0+2.0 = 8.0) and Gamma (4.0+2.5 = 6.5).
     */
    private static final String STATS = "["
            + "{\"team_id\":1,\"season_id\":9,\"team_name\":\"Alpha\",\"team_logo\":\"a\",\"round_name\":\"1\","
            + "\"corner_ht_make\":1.0,\"corner_ft_make\":5.0,\"corner_ht_take\":1.0,\"corner_ft_take\":1.0,"
            + "\"posse_make\":40.0,\"posse_take\":60.0},"
            + "{\"team_id\":2,\"season_id\":9,\"team_name\":\"Beta\",\"team_logo\":\"b\",\"round_name\":\"1\","
            + "\"corner_ht_make\":3.0,\"corner_ft_make\":1.0,\"corner_ht_take\":0.5,\"corner_ft_take\":4.0,"
            + "\"posse_make\":55.0,\"posse_take\":45.0},"
            + "{\"team_id\":3,\"season_id\":9,\"team_name\":\"Gamma\",\"team_logo\":\"c\",\"round_name\":\"1\","
            + "\"corner_ht_make\":2.0,\"corner_ft_make\":2.0,\"corner_ht_take\":2.0,\"corner_ft_take\":0.5,"
            + "\"posse_make\":50.0,\"posse_take\":50.0}]";

    private SeasonStatsDetailActivity open() {
        return Screens.open(SeasonStatsDetailActivity.class, new Intent().putExtra("stats", STATS));
    }

    /** Each row as "name total t1 t2", top to bottom. */
    private static List<String> rows(View table) {
        // Waits until all three rows are laid out, so calling rows also serves as a wait.
        Backend.waitFor(() -> Table.rows(table).size() == 3);
        String[] rows = new String[3];
        for (int i = 0; i < 3; i++) {
            List<String> r = Table.rows(table).get(i);
            // Columns 0 and 1 are skipped and 2 to 5 are joined, so the rank never appears in
            // these strings.
            rows[i] = r.get(2) + " " + r.get(3) + " " + r.get(4) + " " + r.get(5);
        }
        return Arrays.asList(rows);
    }

    @Test
    public void fieldAndTimePickTheFigures() {
        SeasonStatsDetailActivity screen = open();
        View table = screen.findViewById(R.id.season_stats_detail_table);
        Spinner field = screen.findViewById(R.id.season_stats_detail_field_combo);
        Spinner time = screen.findViewById(R.id.season_stats_detail_time_combo);

        // Corner, Full Time: both halves added
        assertEquals(Arrays.asList("Beta 8.5 4.0 4.5", "Alpha 8.0 6.0 2.0", "Gamma 6.5 4.0 2.5"), rows(table));

        // Time 0 keeps only the first-half figures: Gamma gets 2.0+2.0 = 4.0, Beta 3.0+0.5 = 3.5
        // and Alpha 1.0+1.0 = 2.0.
        time.setSelection(0);
        Backend.waitFor(() -> rows(table).get(0).startsWith("Gamma"));
        assertEquals(Arrays.asList("Gamma 4.0 2.0 2.0", "Beta 3.5 3.0 0.5", "Alpha 2.0 1.0 1.0"), rows(table));

        // Field 3 shows possession, where make and take always add up to 100.0, and the time
        // spinner turns off. With all totals tied, the rows keep the order of the data.
        field.setSelection(3);
        Backend.waitFor(() -> rows(table).get(0).endsWith("60.0"));
        assertFalse(time.isEnabled());
        assertEquals(Arrays.asList("Alpha 100.0 40.0 60.0", "Beta 100.0 55.0 45.0", "Gamma 100.0 50.0 50.0"), rows(table));
    }

    @Test
    public void aTappedColumnSortsLargestFirst() {
        View table = open().findViewById(R.id.season_stats_detail_table);
        // Called only to wait for the three rows before tapping.
        rows(table);

        // Sorting by T1 gives Alpha (6.0) first. Beta and Gamma tie at 4.0 and keep Beta ahead.
        Table.tapHeader(table, "T1");
        Backend.waitFor(() -> rows(table).get(0).startsWith("Alpha"));
        assertEquals(Arrays.asList("Alpha 8.0 6.0 2.0", "Beta 8.5 4.0 4.5", "Gamma 6.5 4.0 2.5"), rows(table));

        Table.tapHeader(table, "T2");
        Backend.waitFor(() -> rows(table).get(0).startsWith("Beta"));
        assertEquals(Arrays.asList("Beta 8.5 4.0 4.5", "Gamma 6.5 4.0 2.5", "Alpha 8.0 6.0 2.0"), rows(table));
        // ranks stay those of the total
        assertEquals("1", Table.rows(table).get(0).get(0));
        assertEquals("3", Table.rows(table).get(1).get(0));
    }
}
