/*
 * Shows client testimonials: a circular client image, the client's name, institution and what the
 * client says. Rows come from custom_testimonial_layout and have no click handling. It reads the
 * same ModelClientAndTestimonial type as ClientAdapter, but uses the client image and feedback
 * text instead of the logo, project type and country.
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

public class TestimonialAdapter extends RecyclerView.Adapter<TestimonialAdapter.Holder> {
    /**
     * Kept by reference from the constructor, so rows reflect the caller's list once the adapter
     * is notified.
     */
    private List<ModelClientAndTestimonial> list;
    private Context context;

    public TestimonialAdapter(List<ModelClientAndTestimonial> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public TestimonialAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_testimonial_layout, parent, false);
        return new TestimonialAdapter.Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final TestimonialAdapter.Holder holder, int position) {
        holder.clientname.setText(list.get(position).getClientName());
        // Loads getClientImage, not the getClientLogo that ClientAdapter uses, and shows the
        // placeholder or error drawable while loading or on failure.
        Picasso.get().load(list.get(position).getClientImage())
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.error)
                .into(holder.clientapplogo);
        holder.companyname.setText(list.get(position).getInstitution());
        // The client's quoted feedback goes into the feedback view.
        holder.feedback.setText(list.get(position).getClientSays());

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the circular image and the three text views for each inflated row.
     */
    class Holder extends RecyclerView.ViewHolder {

        CircleImageView clientapplogo;
        TextView clientname, companyname, feedback;

        public Holder(@NonNull View itemView) {
            super(itemView);
            clientapplogo = itemView.findViewById(R.id.imageofclient);
            clientname = itemView.findViewById(R.id.textofclientname);
            companyname = itemView.findViewById(R.id.textofcompanyname);
            feedback = itemView.findViewById(R.id.textoffeedback);
        }
    }
}
