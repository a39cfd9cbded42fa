/*
 * RecyclerView adapter that shows one year per row for a date picker. d gives the row count, j
 * inflates a TextView row, and i binds a year to a row. The binding shows the year, picks a style
 * and sets a click listener that carries the year. Everything it reads comes from the datepicker
 * object passed in.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lokalise.sdk.R;

import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;

public final class YearAdapter extends RecyclerView.Adapter {
    public final com.google.android.material.datepicker.c<?> calendar;

    /**
     * The item view is the TextView itself, so no lookup by id is needed.
     */
    public static final class YearViewHolder extends RecyclerView.B {
        public final TextView textView;

        public YearViewHolder(TextView textView) {
            super(textView);
            this.textView = textView;
        }
    }

    public YearAdapter(com.google.android.material.datepicker.c<?> calendar) {
        this.calendar = calendar;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int d() {
        // Row count. Positions 0 to count minus 1 map onto consecutive years starting at f0.a.c.
        return this.calendar.f0.f;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void i(RecyclerView.B holder, int i) {
        YearViewHolder yearViewHolder = (YearViewHolder) holder;
        com.google.android.material.datepicker.c<?> calendarView = this.calendar;
        // The year is the base plus the position. For example, a base of 100 at position 3 gives
        // 103.
        int year = calendarView.f0.a.c + i;
        TextView textView = yearViewHolder.textView;
        String description = textView.getContext().getString(R.string.mtrl_picker_navigate_to_year_description);
        // Digits follow the default locale. The content description puts the year into the
        // resource's format string.
        textView.setText(String.format(Locale.getDefault(), "%d", Integer.valueOf(year)));
        textView.setContentDescription(String.format(description, Integer.valueOf(year)));
        au calendarStyle = calendarView.i0;
        Calendar yearCalendar = fV1.c();
        // Calendar.get(1) reads Calendar.YEAR. The style starts as f when the year matches the
        // year in the Calendar that fV1.c() returns, and as d otherwise.
        Zt style = (Zt) (yearCalendar.get(1) == year ? calendarStyle.f : calendarStyle.d);
        // yearCalendar is reused for each Long from e0.u0(), each read as epoch milliseconds. Any
        // match in year overrides the style with e.
        Iterator it = calendarView.e0.u0().iterator();
        while (it.hasNext()) {
            yearCalendar.setTimeInMillis(((Long) it.next()).longValue());
            if (yearCalendar.get(1) == year) {
                style = (Zt) calendarStyle.e;
            }
        }
        style.b(textView);
        // The listener receives this adapter and the bound year.
        textView.setOnClickListener(new com.google.android.material.datepicker.h(this, year));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.B j(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        TextView textView = (TextView) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mtrl_calendar_year, viewGroup, false);
        return new YearViewHolder(textView);
    }
}
