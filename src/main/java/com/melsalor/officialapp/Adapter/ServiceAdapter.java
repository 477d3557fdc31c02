/*
 * Shows a display-only list of services, each row giving a title, a details text and an icon. Rows
 * come from custom_services_layout, and the icon is fetched by Picasso, with shared placeholder
 * and error drawables. No click handling is set, so rows are informational only.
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

import com.melsalor.officialapp.Model.ModelServices;
import com.melsalor.officialapp.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.Holder> {
    /**
     * Kept by reference from the constructor; the row count and every bind read this list
     * directly.
     */
    private List<ModelServices> list;
    private Context context;

    public ServiceAdapter(List<ModelServices> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ServiceAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_services_layout, parent, false);
        return new ServiceAdapter.Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ServiceAdapter.Holder holder, final int position) {
        holder.title.setText(list.get(position).getTitle());
        holder.details.setText(list.get(position).getDetails());
        // The placeholder shows until the icon arrives, and the error drawable replaces it if the
        // load fails; the text fields are set before the request starts.
        Picasso.get().load(list.get(position).getIcon())
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.error)
                .into(holder.icon);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the icon, title and details views for each inflated row.
     */
    class Holder extends RecyclerView.ViewHolder {

        ImageView icon;
        TextView title, details;

        public Holder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.imageofservice);
            title = itemView.findViewById(R.id.textofservicename);
            details = itemView.findViewById(R.id.textofservicedetails);
        }
    }
}
