/*
 * Base RecyclerView adapter that keeps its own list of items and builds each row in code as a
 * plain TextView. Subclasses supply the text for a row and what a tap on it does.
 */
package com.pelbetra.scenicview.ui.adapter;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of items, each shown as one line of text; a tap hands the item to onItemClick.
 */
public abstract class TextItemAdapter<T> extends RecyclerView.Adapter<TextItemAdapter.Holder> {
    /**
     * The adapter's own list; callers' lists are copied in, so later changes to those lists do not
     * show here.
     */
    private final List<T> data = new ArrayList<>();

    protected abstract CharSequence getText(T item);

    protected abstract void onItemClick(T item);

    public void setData(List<T> items) {
        // Clears before copying. items must not be null; showResults turns null into an empty list
        // first.
        data.clear();
        data.addAll(items);
        notifyDataSetChanged();
    }

    public void addData(List<T> items) {
        int start = data.size();
        data.addAll(items);
        // Notifies only the new range: with 20 rows and 20 added, rows 20 to 39 are reported as
        // inserted.
        notifyItemRangeInserted(start, items.size());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The padding values are in pixels.
        view.setPadding(24, 24, 24, 24);
        view.setTextColor(Color.DKGRAY);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        T item = data.get(position);
        holder.text.setText(getText(item));
        // The listener captures the item bound here, and is set again each time the row is reused.
        holder.text.setOnClickListener(v -> onItemClick(item));
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(TextView view) {
            super(view);
            text = view;
        }
    }
}
