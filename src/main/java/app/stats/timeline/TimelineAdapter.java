/*
 * Binds a list of ChartEntry records into timeline rows. getItemViewType derives a line type from
 * the position, which the view holder's constructor turns into the connecting lines its
 * TimelineView draws; onBindViewHolder formats the date and one or two weight records, choosing
 * headers by the entry's concrete subtype. The weight unit is read from default shared preferences
 * once, at construction, and the list is read at bind time, so replacing it requires a notify
 * call.
 */
package app.stats.timeline;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.vipulasri.timelineview.TimelineView;
import com.allelin.valdaro.R;
import com.allelin.valdaro.utils.App;

import util.NetworkUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.model.ChartEntry;
import app.model.ChartEntryRange;
import app.model.ChartEntryValue;
import app.model.MutableChartEntry;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.FormatStyle;

public final class TimelineAdapter extends RecyclerView.Adapter {

    /**
     * Replaced wholesale by TimelineDataObserver; getItemCount and onBindViewHolder read it
     * directly, so every replacement must be followed by a notify call.
     */
    public List<? extends ChartEntry> timelineData;
    /**
     * Created from the first parent's context in onCreateViewHolder and reused for every later
     * holder.
     */
    public LayoutInflater layoutInflater;
    /**
     * Read once in the constructor from the "weight" preference; a later change to that preference
     * only appears in adapters built afterwards.
     */
    public final String weightUnit;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TimelineViewHolder holder2 = (TimelineViewHolder) holder;
        Intrinsics.checkNotNullParameter(holder2, "holder");

        ChartEntry entry = timelineData.get(position);
        DateTimeFormatter timeTxt = DateTimeFormatter.ofLocalizedDate(
                FormatStyle.SHORT
        );
        TextView textView = holder2.dateText;
        // entry.label must be an ISO-8601 local date (year-month-day) for LocalDate.parse,
        // otherwise a DateTimeParseException is thrown during binding.
        textView.setText(timeTxt.format(
                LocalDate.parse(entry.label)
        ));
        String headerText;
        String recordText, headerText2, recordText2;
        // MutableChartEntry shows its value under the one-rep-max header, ChartEntryValue under
        // the heaviest-weight header, and ChartEntryRange shows both columns.
        if (entry instanceof MutableChartEntry) {
            headerText = NetworkUtils.getString(R.string.timeline_one_rep_max_header);
            MutableChartEntry chartEntry = (MutableChartEntry) entry;
            recordText = formatRecord(chartEntry.value);
        } else if (entry instanceof ChartEntryValue) {
            headerText = NetworkUtils.getString(R.string.timeline_heaviest_weight_header);
            ChartEntryValue chartEntry = (ChartEntryValue) entry;
            recordText = formatRecord(chartEntry.value);
        } else {
            // Any other subtype returns without binding anything.
            if (!(entry instanceof ChartEntryRange)) return;
            headerText = NetworkUtils.getString(R.string.timeline_one_rep_max_header);
            ChartEntryRange chartEntry = (ChartEntryRange) entry;
            // min goes under the one-rep-max header and max under the heaviest-weight header, both
            // formatted with the same unit.
            recordText = formatRecord(chartEntry.min);
            headerText2 = NetworkUtils.getString(R.string.timeline_heaviest_weight_header);
            recordText2 = formatRecord(chartEntry.max);

            Intrinsics.checkNotNullParameter(headerText, "headerText");
            Intrinsics.checkNotNullParameter(recordText, "recordText");
            Intrinsics.checkNotNullParameter(headerText2, "headerText2");
            Intrinsics.checkNotNullParameter(recordText2, "recordText2");
            holder2.bindText(headerText, recordText);
            holder2.headerText2.setText(headerText2);
            holder2.recordText2.setText(recordText2);
            // Visibility is set explicitly on both paths because holders are recycled: a range row
            // must undo the GONE left by a single-value row, and the single-value path below must
            // undo this.
            holder2.headerText2.setVisibility(View.VISIBLE);
            holder2.recordText2.setVisibility(View.VISIBLE);
            holder2.divider.setVisibility(View.VISIBLE);
            return;
        }
        holder2.bindText(headerText, recordText);
        holder2.headerText2.setVisibility(View.GONE);
        holder2.recordText2.setVisibility(View.GONE);
        holder2.divider.setVisibility(View.GONE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (this.layoutInflater == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            Intrinsics.checkNotNullExpressionValue(inflater, "LayoutInflater.from(parent.context)");
            this.layoutInflater = inflater;
        }

        LayoutInflater layoutInflater = this.layoutInflater;
        if (layoutInflater == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutInflater");
            throw null;
        }

        View holderView = layoutInflater.inflate(R.layout.timeline_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(holderView, "layoutInflater.inflate(R…            parent,false)");
        // viewType is passed on so the holder configures its timeline lines once at creation;
        // RecyclerView only reuses a holder for the same view type, so this stays correct after
        // recycling.
        return (RecyclerView.ViewHolder) (new TimelineAdapter.TimelineViewHolder(holderView, viewType));
    }

    /**
     * Formats a weight through the timeline_record_item string resource, passing the record and
     * weightUnit as its format arguments in that order.
     */
    public final String formatRecord(double record) {
        String text = App.resources.getString(R.string.timeline_record_item, record, this.weightUnit);
        Intrinsics.checkNotNullExpressionValue(text, "App.getRes().getString(R…ecord_item, record, unit)");
        return text;
    }

    @Override
    public int getItemCount() {
        return timelineData.size();
    }

    /**
     * Line types: 1 for the first item, 2 for the last, 3 for a single item and 0 for all others.
     */
    @Override
    public int getItemViewType(int position) {
        // With 3 items, positions 0, 1, 2 give 1, 0, 2; with 1 item, position 0 gives 3 because
        // the size check comes before the position checks.
        int itemSize = this.getItemCount();
        int viewType;
        if (itemSize == 1) {
            viewType = 3;
        } else if (position == 0) {
            viewType = 1;
        } else if (position == itemSize - 1) {
            viewType = 2;
        } else {
            viewType = 0;
        }

        return viewType;
    }

    /**
     * Holds the views of one timeline_item row; its line setup is fixed by viewType at
     * construction, while text and visibility change on every bind.
     */
    public final class TimelineViewHolder extends RecyclerView.ViewHolder {

        public final TextView headerText;
        public final TextView headerText2;
        public final TextView recordText;
        public final TextView recordText2;
        public final View divider;
        public final TextView dateText;

        public final void bindText(String headerText, String recordText) {
            this.headerText.setText(headerText);
            this.recordText.setText(recordText);
        }

        public TimelineViewHolder(View itemView, int viewType) {
            super(itemView);
            View timelineView = itemView.findViewById(R.id.timelineView);
            Intrinsics.checkNotNullExpressionValue(timelineView, "itemView.findViewById(R.id.timelineView)");
            TimelineView timeline = (TimelineView)timelineView;
            View headerText = itemView.findViewById(R.id.timeline_header);
            Intrinsics.checkNotNullExpressionValue(headerText, "itemView.findViewById(R.id.timeline_header)");
            this.headerText = (TextView)headerText;
            headerText = itemView.findViewById(R.id.timeline_header2);
            Intrinsics.checkNotNullExpressionValue(headerText, "itemView.findViewById(R.id.timeline_header2)");
            this.headerText2 = (TextView)headerText;
            headerText = itemView.findViewById(R.id.timeline_record);
            Intrinsics.checkNotNullExpressionValue(headerText, "itemView.findViewById(R.id.timeline_record)");
            this.recordText = (TextView)headerText;
            headerText = itemView.findViewById(R.id.timeline_record2);
            Intrinsics.checkNotNullExpressionValue(headerText, "itemView.findViewById(R.id.timeline_record2)");
            this.recordText2 = (TextView)headerText;
            headerText = itemView.findViewById(R.id.timeline_divider);
            Intrinsics.checkNotNullExpressionValue(headerText, "itemView.findViewById(R.id.timeline_divider)");
            this.divider = headerText;
            headerText = itemView.findViewById(R.id.timeline_date);
            Intrinsics.checkNotNullExpressionValue(headerText, "itemView.findViewById(R.id.timeline_date)");
            this.dateText = (TextView)headerText;
            // Type 1 (first) draws no start line but an end line, 3 (single) neither, 2 (last)
            // only a start line, and 0 (middle) both.
            if (viewType == 1) {
                timeline.drawStartLine = false;
                timeline.initLines();
                timeline.drawEndLine = true;
            } else if (viewType == 3) {
                timeline.drawStartLine = false;
                timeline.initLines();
                timeline.drawEndLine = false;
            } else if (viewType == 2) {
                timeline.drawStartLine = true;
                timeline.initLines();
                timeline.drawEndLine = false;
            } else {
                timeline.drawStartLine = true;
                timeline.initLines();
                timeline.drawEndLine = true;
            }

            // Re-run initLines now that drawEndLine is also set, since the calls inside the
            // branches ran before it was assigned.
            timeline.initLines();
            timeline.initLines();
        }
    }

    /**
     * The list is kept by reference, and App.instance must be set before any adapter is built
     * because the unit lookup needs its base context.
     */
    public TimelineAdapter(List<? extends ChartEntry> timelineData) {
        super();
        this.timelineData = timelineData;
        Application app = App.instance;
        Intrinsics.checkNotNullExpressionValue(app, "App.getInstance()");
        this.weightUnit = PreferenceManager.getDefaultSharedPreferences(app.getBaseContext()).getString("weight", "");
    }
}
