/*
 * Adapts a list of MenuEntry rows to a RecyclerView, with each entry making and binding its own
 * view. Each position has its own view type, so a holder is only ever reused for the entry that
 * created it. A tap on a selectable row unchecks every entry, checks the tapped one, redraws all
 * rows and then passes the position to the listener if one is set.
 */
package com.pellemex.app.menu;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The side menu's rows. A tap on a selectable row checks it alone and tells the listener its
 * position.
 */
public class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<MenuEntry> entries;
    /**
     * May stay null, in which case a tap only moves the check.
     */
    private MenuItemClickListener listener;

    public MenuAdapter(List<MenuEntry> entries) {
        this.entries = entries;
    }

    public void setListener(MenuItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    /**
     * Each row is its own view type, since each entry makes its own view.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType equals the position, so entries.get(viewType) finds the entry that builds this
        // row. The empty braces subclass ViewHolder because ViewHolder is abstract.
        return new RecyclerView.ViewHolder(entries.get(viewType).createView(parent)) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        MenuEntry entry = entries.get(position);
        entry.bindView(holder.itemView);
        // Because holders are not shared between positions, a listener set for a selectable row
        // never ends up on a spacer.
        if (entry.isSelectable()) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens, not taken from bind time, so it
                    // matches the adapter at that moment.
                    select(holder.getAdapterPosition());
                }
            });
        }
    }

    private void select(int position) {
        for (MenuEntry entry : entries) {
            entry.setChecked(false);
        }
        entries.get(position).setChecked(true);
        // Rebinding every row lets each entry's bindView apply its checked or unchecked look.
        notifyDataSetChanged();
        if (listener != null) {
            listener.onMenuItemClick(position);
        }
    }
}
