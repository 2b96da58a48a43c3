/*
 * Lays out titled sections in a RecyclerView as one flat list, where each section contributes a
 * header row followed by its items. Section titles keep insertion order in a list, while items and
 * each section's layout id are kept in maps keyed by title. Every position is mapped back to a
 * section by walking the sections and adding item count plus one for the header. The layout id
 * doubles as the view type, which decides whether a row becomes a header, a recent-search row or a
 * tag row. Clicks go to one OnItemClickListener handed to every bound row.
 */
package com.talnora.liputan6.android.ui.explore.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnora.bola.android.R;
import com.talnora.liputan6.android.entity.Tag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExploreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Sets the on-screen section order; titles are also the keys of the two maps below, so each
     * title names exactly one section.
     */
    private List<String> sectionTitles = new ArrayList<>();
    private Map<String, List<Object>> sectionItems = new HashMap<>();
    private Map<String, Integer> sectionLayoutIds = new HashMap<>();

    private ExploreAdapter.OnItemClickListener itemClickListener;

    /**
     * A repeated title keeps its first position but has its items and layout replaced. Nothing
     * here notifies the RecyclerView, so changes appear only once the adapter is notified.
     */
    public final void addSection(String sectionTitle,
                                 List<Object> items,
                                 int layoutId) {
        if (!sectionTitles.contains(sectionTitle)) {
            sectionTitles.add(sectionTitle);
        }

        sectionItems.put(sectionTitle, items);
        // layoutId becomes the view type of this section's item rows: explore_list_item_search
        // gives RecentSearchViewHolder, and any other id gives TagViewHolder.
        sectionLayoutIds.put(sectionTitle, layoutId);
    }

    private int getSectionCount() {
        return sectionTitles == null ? 0 : sectionTitles.size();
    }

    public final void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    private int getSectionItemCount(int sectionIndex) {
        // A null item list counts as zero items, so such a section shows only its header.
        return getSectionItems(sectionIndex) == null ? 0 : sectionItems.get(getSectionTitle(sectionIndex)).size();
    }

    private String getSectionTitle(int sectionIndex) {
        return sectionTitles.get(sectionIndex);
    }

    private List<Object> getSectionItems(int sectionIndex) {
        return sectionItems == null ? null : sectionItems.get(getSectionTitle(sectionIndex));
    }

    private Object getItem(int sectionIndex, int itemIndex) {
        return getSectionItems(sectionIndex) == null ? null : sectionItems.get(getSectionTitle(sectionIndex)).get(itemIndex);
    }

    /**
     * Example with section A (2 items) and section B (3 items): positions 0 and 3 are headers,
     * positions 1-2 return A's layout, and positions 4-6 return B's.
     */
    @Override public final int getItemViewType(int position) {
        // if it's a header, always return header view
        if (getHeaderSectionIndex(position) >= 0) {
            return R.layout.explore_list_item_header;
        }
        // otherwise, return the correct layout ID
        else {
            int currentCount = 0;

            for (int i = 0; i < getSectionCount(); i++) {
                // The +1 counts the section's header row.
                currentCount += getSectionItemCount(i) + 1;

                if (position < currentCount) {
                    return sectionLayoutIds.get(getSectionTitle(i));
                }
            }
        }

        // Reached only for a position past the end of all sections.
        return -1;
    }

    /**
     * Returns the section whose header sits at position, or -1 for item rows. With A (2) and B
     * (3), position 3 gives 1 and position 4 gives -1.
     */
    private int getHeaderSectionIndex(int position) {
        int currentCount = 0;

        for (int i = 0; i < getSectionCount(); i++) {
            if (position == currentCount) {
                return i;
            }

            currentCount += getSectionItemCount(i) + 1;
        }

        return -1;
    }

    /**
     * Called only for item positions. For those, position never equals the running count, because
     * that slot is the next header, so <= picks the same section as the < in getItemViewType. For
     * example, position 4 passes A (count 3) and stops at B (count 7).
     */
    private int getSectionForPosition(int position) {
        int defaultSection = -1;
        int currentCount = 0;
        for (int i = 0; i < getSectionCount(); i++) {
            currentCount += getSectionItemCount(i) + 1;
            if (position <= currentCount) {
                return i;
            }
        }
        return defaultSection;
    }

    /**
     * Example with A (2) and B (3): position 4 is in section 1, starts at 3 after its own header,
     * then subtracts A's 2 items and header to give index 0, B's first item.
     */
    private int getPositionInSection(int position) {
        int currentSectionIndex = getSectionForPosition(position);

        // skip the own header and the header and items of every preceding section
        int positionInSection = position - 1;
        for (int i = 0; i < currentSectionIndex; i++) {
            positionInSection = positionInSection - getSectionItemCount(i) - 1;
        }
        return positionInSection;
    }

    @Override public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the layout id returned by getItemViewType, so it can be inflated directly.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return viewType == R.layout.explore_list_item_header ? new HeaderViewHolder(view) :
                viewType == R.layout.explore_list_item_search ? new RecentSearchViewHolder(view) :
                        new TagViewHolder(view);
    }

    @Override public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof HeaderViewHolder) {
            HeaderViewHolder holder = (HeaderViewHolder) viewHolder;
            int sectionIndex = getHeaderSectionIndex(position);
            String sectionTitle = getSectionTitle(sectionIndex);
            holder.titleView.setText(sectionTitle);

            // Only the header at position 0 hides its separator; every later header shows it
            // between sections.
            if (position == 0) {
                ((HeaderViewHolder) viewHolder).setSeparatorVisible(false);
            } else {
                ((HeaderViewHolder) viewHolder).setSeparatorVisible(true);
            }

        } else if (viewHolder instanceof RecentSearchViewHolder) {
            // The cast needs every section using the search layout to hold String queries; any
            // other object throws ClassCastException.
            String query = (String) getItem(getSectionForPosition(position), getPositionInSection(position));
            RecentSearchViewHolder holder = (RecentSearchViewHolder) viewHolder;
            holder.bind(query, itemClickListener);
        } else if (viewHolder instanceof TagViewHolder) {
            // Items of every section not using the search layout must likewise be Tag objects.
            Tag tag = (Tag) getItem(getSectionForPosition(position), getPositionInSection(position));
            TagViewHolder holder = (TagViewHolder) viewHolder;
            holder.bind(tag, itemClickListener);
        }
    }

    /**
     * Counts one row per section header plus every item; A (2) and B (3) give 2 + 5 = 7.
     */
    @Override public final int getItemCount() {
        int itemCount = getSectionCount();
        for (int i = 0; i < getSectionCount(); i++) {
            itemCount += getSectionItemCount(i);
        }
        return itemCount;
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.separator) View separatorView;
        @BindView(R.id.title) TextView titleView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Uses GONE rather than INVISIBLE, so a hidden separator also gives up its space.
         */
        public final void setSeparatorVisible(boolean isVisible) {
            if (isVisible) {
                separatorView.setVisibility(View.VISIBLE);
            } else {
                separatorView.setVisibility(View.GONE);
            }
        }
    }

    public static class RecentSearchViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title) TextView titleView;
        @BindView(R.id.explore_list_item_container_layout) LinearLayout containerView;
        @BindView(R.id.btn_clear) ImageButton btnClear;

        String query;
        OnItemClickListener listener;

        /**
         * Click handlers are set once per holder and read query and listener at click time, so a
         * recycled holder reports whatever bind stored last.
         */
        public RecentSearchViewHolder(final View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            btnClear.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    // Ignores clicks that come before the first bind, when neither value is set
                    // yet.
                    if (listener != null && query != null) {
                        listener.onSearchRemoved(query);
                    }
                }
            });

            containerView.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    if (listener != null && query != null) {
                        listener.onSearchClicked(query);
                    }
                }
            });
        }

        public final void bind(String query, OnItemClickListener listener) {
            titleView.setText(query);
            this.query = query;
            this.listener = listener;
        }
    }

    public static class TagViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title) TextView titleView;
        @BindView(R.id.smart_topic_icon) ImageView smartTopicIcon;
        @BindView(R.id.explore_list_item_container_layout) ViewGroup containerView;

        Tag tag;
        OnItemClickListener listener;

        public TagViewHolder(final View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            containerView.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    if (listener != null && tag != null) {
                        listener.onTagClicked(tag);
                    }
                }
            });
        }

        /**
         * Topic tags show the smart-topic icon; other tags hide it with GONE so it takes no space.
         */
        public final void bind(Tag tag, OnItemClickListener listener) {
            this.tag = tag;
            this.listener = listener;
            titleView.setText(tag.getName());

            if (tag.isTopic()) {
                smartTopicIcon.setVisibility(View.VISIBLE);
            } else {
                smartTopicIcon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Receives row clicks: a tag tap, a recent-search tap, and a tap on the recent-search clear
     * button.
     */
    public interface OnItemClickListener {
        void onTagClicked(Tag tag);
        void onSearchClicked(String query);
        void onSearchRemoved(String query);
    }
}
