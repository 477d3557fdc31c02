/*
 * Shows team members as rows with a profile photo, a name and a tagline. Rows come from
 * custom_team_layout, and the photo is loaded by Picasso. The same team drawable serves as both
 * placeholder and error image, so a photo that fails to load looks the same as one still loading.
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

import com.melsalor.officialapp.Model.ModelTeam;
import com.melsalor.officialapp.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class TeamAdapter extends RecyclerView.Adapter<TeamAdapter.Holder> {

    /**
     * Kept by reference from the constructor; its size is the number of rows shown.
     */
    private List<ModelTeam> list;
    private Context context;

    public TeamAdapter(List<ModelTeam> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_team_layout, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.name.setText(list.get(position).getName());
        // The tagline fills the view named designation.
        holder.designation.setText(list.get(position).getTagline());
        Picasso.get().load(list.get(position).getPhoto())
                .placeholder(R.drawable.ic_image_team)
                .error(R.drawable.ic_image_team)
                .into(holder.profileimage);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the photo, name and tagline views once per inflated row.
     */
    class Holder extends RecyclerView.ViewHolder {

        ImageView profileimage;
        TextView name, designation;

        public Holder(@NonNull View itemView) {
            super(itemView);
            profileimage = itemView.findViewById(R.id.imageofteamdeveloper);
            name = itemView.findViewById(R.id.textofteammatename);
            designation = itemView.findViewById(R.id.textofteammatepost);
        }
    }
}
