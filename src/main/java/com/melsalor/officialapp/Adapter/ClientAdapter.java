/*
 * Shows client cards with a circular logo plus the client's name, institution, project type and
 * country. Each row comes from custom_client_layout and has no click handling. It shares
 * ModelClientAndTestimonial with TestimonialAdapter, but reads the logo and project fields rather
 * than the testimonial ones.
 */
package com.melsalor.officialapp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melsalor.officialapp.Model.ModelClientAndTestimonial;
import com.melsalor.officialapp.R;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ClientAdapter extends RecyclerView.Adapter<ClientAdapter.Holder> {
    /**
     * Kept by reference from the constructor; getItemCount and each bind index straight into it.
     */
    private List<ModelClientAndTestimonial> list;
    private Context context;

    public ClientAdapter(List<ModelClientAndTestimonial> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ClientAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_client_layout, parent, false);
        return new ClientAdapter.Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ClientAdapter.Holder holder, int position) {
        holder.clientname.setText(list.get(position).getClientName());
        // Picasso shows the placeholder while the logo loads and the error drawable if it fails;
        // loading into a recycled view replaces that view's earlier request.
        Picasso.get().load(list.get(position).getClientLogo())
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.error)
                .into(holder.clientapplogo);
        holder.companyname.setText(list.get(position).getInstitution());
        holder.projecttype.setText(list.get(position).getProjectType());
        holder.country.setText(list.get(position).getCountry());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

/**
 * Caches the circular logo view and four text views found once per inflated row.
 */
class Holder extends RecyclerView.ViewHolder {

    CircleImageView clientapplogo;
    TextView clientname, companyname, projecttype, country;

    public Holder(@NonNull View itemView) {
        super(itemView);

        clientapplogo = itemView.findViewById(R.id.clientimage);
        clientname = itemView.findViewById(R.id.textofclientname);
        companyname = itemView.findViewById(R.id.textofcompanyname);
        projecttype = itemView.findViewById(R.id.textofprojecttype);
        country = itemView.findViewById(R.id.textofcountry);
    }
}
}
