/*
 * Paints a band behind each selected date range in a year grid, one rectangle per grid row, from
 * the centre of the start year's cell to the centre of the end year's cell. For each pair from
 * calendar.e0.u(), both years become adapter positions by subtracting a base year read from the
 * adapter's calendar, those positions become rows, and each row whose first cell has a view gets a
 * rectangle using the item style's vertical insets and paint. The two Calendar fields are scratch
 * objects reused for every range.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;

/**
 * Draws a highlight behind the years of each selected date range in a year grid.
 */
public final class RangeHighlightDecoration extends RecyclerView.l {

    /** Date that is selected as the start of the range */
    public final Calendar startCalendar = CalendarUtils.getCalendar(null);
    /** Date that is selected as the end of the range */
    public final Calendar endCalendar = CalendarUtils.getCalendar(null);

    /** The material calendar */
    public final com.google.android.material.datepicker.c calendar;

    public RangeHighlightDecoration(com.google.android.material.datepicker.c calendar) {
        this.calendar = calendar;
    }

    @Override
    public final void g(Canvas c, RecyclerView parent) {

        // Only a YearAdapter laid out by a GridLayoutManager is decorated; any other adapter or
        // layout draws nothing.
        if (!(parent.getAdapter() instanceof YearAdapter)) {
            return;
        }

        if (!(parent.getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }

        YearAdapter adapter = (YearAdapter) parent.getAdapter();
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();

        for (var range: calendar.e0.u()) {

            // A range with a missing start or end is skipped, so a half-made selection draws no
            // band.
            if (range.first == null || range.second == null) continue;

            startCalendar.setTimeInMillis(range.first);
            endCalendar.setTimeInMillis(range.second);

            // Turns the year into an adapter position; a year three after the base year becomes
            // position 3.
            int yearStart = startCalendar.get(Calendar.YEAR) - adapter.calendar.f0.a.c;
            int yearEnd = endCalendar.get(Calendar.YEAR) - adapter.calendar.f0.a.c;

            View startView = layoutManager.r(yearStart);
            View endView = layoutManager.r(yearEnd);

            // Integer division by layoutManager.F gives the row; for example position 7 with F = 3
            // is row 2.
            int seekRow = yearStart / layoutManager.F;
            int endRow = yearEnd / layoutManager.F;

            for (int row = seekRow; row <= endRow; row++) {

                // Position of the first cell in this row; its view gives the row's top and bottom
                // edges.
                int rowIndex = row * layoutManager.F;
                View rowView = layoutManager.r(rowIndex);

                if (rowView != null) {

                    int top = rowView.getTop() + ((ItemStyle) calendar.i0.d).insets.top;
                    int bottom = rowView.getBottom() - ((ItemStyle) calendar.i0.d).insets.bottom;

                    int left;
                    int right;

                    // The first row starts at the horizontal centre of the start cell and later
                    // rows at the left edge; a cell at left 100 and width 60 starts the band at
                    // 130.
                    if (row == seekRow) {
                        left = startView.getLeft() + (startView.getWidth() / 2);
                    } else {
                        left = 0;
                    }

                    // The last row ends at the centre of the end cell and earlier rows run to the
                    // parent's full width, so a one-row range spans between both centres.
                    if (row == endRow) {
                        right = endView.getLeft() + (endView.getWidth() / 2);
                    } else {
                        right = parent.getWidth();
                    }

                    c.drawRect(left, top, right, bottom, (Paint) calendar.i0.h);
                }
            }
        }
    }
}
