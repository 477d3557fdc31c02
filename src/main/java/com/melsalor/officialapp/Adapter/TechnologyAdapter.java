/*
 * Feeds a list of ModelTechnology records to a RecyclerView. onCreateViewHolder inflates
 * custom_technology_layout into a Holder that finds the icon and title views once.
 * onBindViewHolder writes the record at a position into those views, and getItemCount reports the
 * list size.
 */
package com.melsalor.officialapp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melsalor.officialapp.Model.ModelTechnology;
import com.melsalor.officialapp.R;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Shows the technologies the studio works with as an icon and a title, for the dashboard's
 * horizontal row. Rows have no click handling.
 */
public class TechnologyAdapter extends RecyclerView.Adapter<TechnologyAdapter.Holder> {
    /**
     * Kept by reference and read on every bind, so it must be non-null; this class does not tell
     * the RecyclerView when the list changes.
     */
    private List<ModelTechnology> list;
    private Context context;

    public TechnologyAdapter(List<ModelTechnology> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public TechnologyAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_technology_layout, parent, false);
        return new TechnologyAdapter.Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final TechnologyAdapter.Holder holder, final int position) {
        holder.title.setText(list.get(position).getTitle());
        // Picasso fetches the icon address asynchronously, showing the placeholder until it
        // arrives and the error drawable if the load fails. A recycled Holder's earlier request
        // for the same ImageView is replaced by this one.
        Picasso.get().load(list.get(position).getIcon())
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.error)
                .into(holder.icon);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class Holder extends RecyclerView.ViewHolder {

        ImageView icon;
        TextView title;

        public Holder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.imageoftechnology);
            title = itemView.findViewById(R.id.textoftechnology);
        }
    }
}
