/*
 * Backs a RecyclerView of verses sorted by numeric verse number and filters them by a search
 * query. setDaoList stores one list as both the full set and the shown set. After that, getFilter
 * either restores the full set or replaces the shown set with a new list. Each bound row shows the
 * number on one of six rotating circle backgrounds, a title built from prayer_title, capitalized
 * content and a favourite icon. Row and icon taps go to the VerseClickListener given to
 * setOnItemClickListener, which must be set before any tap.
 */
package org.ralbevio.hardevbani.app.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang3.text.WordUtils;
import org.ralbevio.hardevbani.app.R;
import org.ralbevio.hardevbani.app.base.SNMHardevbaniApp;
import org.zalberix.hardevbani.lib.network.response.dao.verses.VersesDAO;

public class VerseAdapter extends RecyclerView.Adapter<VerseAdapter.MyViewHolder> implements Filterable {

    /**
     * Both fields point at the same list, so the in-place sort also reorders daoList. This method
     * does not call notifyDataSetChanged.
     */
    public void setDaoList(List<VersesDAO> daoList) {
        this.daoList = daoList;
        this.mFilteredList = daoList;
        sortList(mFilteredList);
    }

    private List<VersesDAO> daoList;
    private List<VersesDAO> mFilteredList;

    /**
     * Sorts in ascending order of the verse number parsed as an int, so "10" comes after "9", not
     * before it as in string order. A null or empty list is left as it is. A number that does not
     * parse makes parseInt throw NumberFormatException.
     */
    private void sortList(List<VersesDAO> list) {
        if (list != null && !list.isEmpty()) {
            Collections.sort(list, new Comparator<VersesDAO>() {
                @Override
                public int compare(VersesDAO o1, VersesDAO o2) {
                    return Integer.parseInt(o1.getVerseNumber()) - Integer.parseInt(o2.getVerseNumber());
                }
            });
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.verse_rows, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Positions index the shown, filtered list, not daoList.
        final VersesDAO dao = mFilteredList.get(position);
        holder.number.setText(dao.getVerseNumber());
        String prayerTitle = holder.number.getContext().getResources().getString(R.string.prayer_title);
        holder.name.setText(prayerTitle + " " + dao.getVerseNumber());
        Context context = holder.number.getContext();
        try {
            // Backgrounds cycle every six rows by adapter position: position 7 gives 7 % 6 = 1, so
            // circle_shape1, and remainder 5 goes to the default, circle_shape5. Because the
            // colour follows position, a verse can get a different colour after filtering.
            switch (position % 6) {
                case 0:
                    holder.number.setBackground(context.getDrawable(R.drawable.circle_shape));
                    break;
                case 1:
                    holder.number.setBackground(context.getDrawable(R.drawable.circle_shape1));
                    break;
                case 2:
                    holder.number.setBackground(context.getDrawable(R.drawable.circle_shape2));
                    break;
                case 3:
                    holder.number.setBackground(context.getDrawable(R.drawable.circle_shape3));
                    break;
                case 4:
                    holder.number.setBackground(context.getDrawable(R.drawable.circle_shape4));
                    break;
                default:
                    holder.number.setBackground(context.getDrawable(R.drawable.circle_shape5));
                    break;
            }
        } catch (Exception e) {
            // If setting the chosen drawable throws, the row falls back to the first shape.
            holder.number.setBackground(context.getDrawable(R.drawable.circle_shape));
        }
        // capitalizeFully lowercases each word and then uppercases its first letter: "the LORD is"
        // becomes "The Lord Is".
        holder.sub.setText(WordUtils.capitalizeFully(dao.getContent()));
        // Listeners are created on each bind so they capture this row's dao; a recycled holder
        // gets new listeners on its next bind.
        final View.OnClickListener rowClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(dao);
            }
        };
        if (dao.isFav()) {
            holder.favIcon.setImageResource(R.mipmap.fav_selected_icon);
        } else {
            holder.favIcon.setImageResource(R.mipmap.fav_unselected_icon);
        }
        holder.favIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the opposite of the current flag as the wanted state. The adapter does
                // not change dao itself, so the icon changes only on a later bind.
                onItemClickListener.onFavIconClick(dao,!dao.isFav());
            }
        });
        holder.clickLayout.setOnClickListener(rowClickListener);
    }

    @Override
    public int getItemCount() {
        // Before setDaoList, or after a filter result of null, the list shows no rows.
        return mFilteredList == null ? 0 : mFilteredList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView number;
        public TextView sub;

        public ViewGroup clickLayout;
        public ImageView favIcon;

        public MyViewHolder(View itemView) {
            super(itemView);
            name  = itemView.findViewById(R.id.verse_name);
            number  = itemView.findViewById(R.id.verse_number);
            sub  = itemView.findViewById(R.id.verse_subline);
            clickLayout = itemView.findViewById(R.id.verse_detail);
            favIcon = itemView.findViewById(R.id.verse_fav_icon);
        }
    }

    private VerseClickListener onItemClickListener;
    public void setOnItemClickListener(VerseClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public Filter getFilter() {
        // A new Filter is built on each call. performFiltering reads daoList, so a non-empty query
        // needs setDaoList to have run with a non-null list.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                // The query must not be null. This runs on a worker thread, not the UI thread, so
                // the list shown stays untouched until publishResults.
                String charString = charSequence.toString();
                List<VersesDAO> results;

                // An empty query restores the full, sorted list.
                if (charString!=null && charString.isEmpty()) {

                    results = daoList;
                } else {

                    List<VersesDAO> filteredList = new ArrayList<>();

                    // First match verses by tag, then fall back to title, number and content
                    for (VersesDAO verse : daoList) {
                        // The tag match is exact apart from case: the query "peace" matches the
                        // tag "Peace" but not "peaceful".
                        List<String> listOfTags = Arrays.asList(verse.getListOfTags());
                        if (containsIgnoreCase(listOfTags, charString)) {
                            filteredList.add(verse);
                        }
                    }
                    results = filteredList;

                    // The fallback runs only when no tag matched, and it adds to the same empty
                    // filteredList.
                    if (results == null || results.isEmpty()) {

                        String prayerTitleStr = SNMHardevbaniApp.getInstance().getApplicationContext().getResources().getString(R.string.prayer_title);
                        String lowerCharString = charString.toLowerCase();
                        for (VersesDAO verse : daoList) {
                            String verseTitle = prayerTitleStr + " " + verse.getVerseNumber();
                            // These are case-insensitive substring tests. If the query is part of
                            // the prayer_title text, the first test is true for every verse and
                            // all verses are kept. The query "2" matches the numbers "2", "12" and
                            // "20", and any content that contains 2.
                            if (prayerTitleStr.toLowerCase().contains(lowerCharString) || verse.getVerseNumber().toLowerCase().contains(lowerCharString) ||
                                    verseTitle.toLowerCase().contains(lowerCharString) || verse.getContent().toLowerCase().contains(lowerCharString)) {

                                filteredList.add(verse);
                            }
                        }
                        results = filteredList;
                    }
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = results;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the UI thread; the new list replaces the shown one, and the whole list
                // is redrawn.
                mFilteredList = (ArrayList<VersesDAO>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Compares each tag for equality while ignoring case; an empty list gives false.
     */
    private boolean containsIgnoreCase(List<String> list, String str) {
        for (String s : list) {
            if (s.equalsIgnoreCase(str)) {
                return true;
            }
        }
        return false;
    }
}
