/*
 * Lists portfolio projects as rows with a circular icon and the project name. Tapping anywhere on
 * a row opens PortfolioDetails with that project's name, description, links and five image URLs as
 * Intent extras. Rows are inflated from custom_portfolio_layout, and images are loaded
 * asynchronously by Picasso, with shared placeholder and error drawables. The list and context are
 * kept from the constructor, and the context is what starts the detail screen.
 */
package com.melsalor.officialapp.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melsalor.officialapp.Activities.PortfolioDetails;
import com.melsalor.officialapp.Model.ModelPortfolio;
import com.melsalor.officialapp.R;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class PortfolioAdapter extends RecyclerView.Adapter<PortfolioAdapter.Holder> {
    private List<ModelPortfolio> list;
    private Context context;

    public PortfolioAdapter(List<ModelPortfolio> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public PortfolioAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_portfolio_layout, parent, false);
        return new PortfolioAdapter.Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final PortfolioAdapter.Holder holder, final int position) {
        holder.title.setText(list.get(position).getProjectName());
        // The icon loads asynchronously: the placeholder shows first, then the loaded image, or
        // the error drawable if the URL fails.
        Picasso.get().load(list.get(position).getIcon())
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.error)
                .into(holder.icon);
        // The whole row is the click target, and it is set again on each bind with the position
        // captured then.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String title=list.get(position).getProjectName();
                String description=list.get(position).getDescription();
                String link=list.get(position).getLinks();
                // The image keys are shifted by one: the primary image goes out as screenshot1,
                // and desImg1 to desImg4 become screenshot2 to screenshot5.
                String s1=list.get(position).getPrimaryImage();
                String s2=list.get(position).getDesImg1();
                String s3=list.get(position).getDesImg2();
                String s4=list.get(position).getDesImg3();
                String s5=list.get(position).getDesImg4();

                // Every value is sent as a String extra, and PortfolioDetails can read it only
                // under these exact key names.
                Intent intent=new Intent(context, PortfolioDetails.class);
                intent.putExtra("title",title);
                intent.putExtra("description",description);
                intent.putExtra("link",link);
                intent.putExtra("screenshot1",s1);
                intent.putExtra("screenshot2",s2);
                intent.putExtra("screenshot3",s3);
                intent.putExtra("screenshot4",s4);
                intent.putExtra("screenshot5",s5);
                context.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the icon and name views, looked up once when the row is inflated.
     */
    class Holder extends RecyclerView.ViewHolder {

        CircleImageView icon;
        TextView title;

        public Holder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iconofproject);
            title = itemView.findViewById(R.id.textofprojectname);
        }
    }
}
