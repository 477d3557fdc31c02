/*
 * Turns a list of job openings into cards and opens a detail screen for the one the user picks.
 * Each card is inflated from custom_career_layout and shows the title, plus the nature, vacancy
 * count and deadline behind fixed text prefixes. Tapping a card's details button copies twelve
 * fields of that row's ModelCarrier into an Intent and starts CarrierDetails with it. The list and
 * context come from the constructor, and the row count is read straight from the list.
 */
package com.melsalor.officialapp.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melsalor.officialapp.Activities.CarrierDetails;
import com.melsalor.officialapp.Model.ModelCarrier;
import com.melsalor.officialapp.R;

import java.util.List;

public class CarrierAdapter extends RecyclerView.Adapter<CarrierAdapter.Holder> {

    /**
     * Kept as the caller's list, not a copy, so edits the caller makes show up once the adapter is
     * notified.
     */
    private List<ModelCarrier> list;
    /**
     * Used to build and start the details Intent; row inflation uses the parent's context instead.
     */
    private Context context;

    public  CarrierAdapter (List<ModelCarrier> list, Context context){
        this.list=list;
        this.context=context;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself; the parent is still
        // passed so the root's layout params resolve against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_career_layout,parent,false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {

        holder.jobtitle.setText(list.get(position).getJobTitle());
        // Plain string concatenation, so a nature of "Full Time" shows as "Job Nature: Full Time",
        // and a null value shows as "Job Nature: null".
        holder.jobnature.setText("Job Nature: "+list.get(position).getJobNature());
        holder.jobvacancy.setText("No of Vacancy: "+list.get(position).getVacancy());
        holder.jobdeadline.setText("Deadline: "+list.get(position).getDeadline());

        // The listener is set on each bind, which replaces the one left by the row this view
        // showed before; it reads fields through the position captured at bind time.
        holder.viewdetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String id=list.get(position).getJobId();
                String title=list.get(position).getJobTitle();
                String nature=list.get(position).getJobNature();
                String deadline=list.get(position).getDeadline();
                String vacancy=list.get(position).getVacancy();
                String location=list.get(position).getLocation();
                String responsibilities=list.get(position).getJobDescription();
                String requirements=list.get(position).getJobRequirement();
                String qualification=list.get(position).getEducation();
                String experience=list.get(position).getExperience();
                String salary=list.get(position).getSalary();
                String benefit=list.get(position).getBenefit();

                // CarrierDetails can read each value only under the exact key string used below,
                // so renaming a key on one side alone makes it get null.
                Intent intent=new Intent(context, CarrierDetails.class);
                intent.putExtra("jobid",id);
                intent.putExtra("jobtitle",title);
                intent.putExtra("jobnature",nature);
                intent.putExtra("jobdeadline",deadline);
                intent.putExtra("jobvacancy",vacancy);
                intent.putExtra("joblocation",location);
                intent.putExtra("jobresposibilites",responsibilities);
                intent.putExtra("jobrequirement",requirements);
                intent.putExtra("jobeducationalrequirement",qualification);
                intent.putExtra("jobexperience",experience);
                intent.putExtra("jobsallary",salary);
                intent.putExtra("jobbenefit",benefit);

                context.startActivity(intent);

            }
        });

    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, and the size is read afresh on each call.
        return list.size();
    }

    /**
     * Looks up the row's views once when the row is inflated, so that binding only sets text and
     * listeners.
     */
    class  Holder extends RecyclerView.ViewHolder{
        TextView jobtitle,jobnature,jobvacancy,jobdeadline;
        Button viewdetails;

        public Holder(@NonNull View itemView) {
            super(itemView);
            jobtitle=itemView.findViewById(R.id.textofjobtitle);
            jobnature=itemView.findViewById(R.id.textofjobnature);
            jobvacancy=itemView.findViewById(R.id.textofvacancy);
            jobdeadline=itemView.findViewById(R.id.textofdeadline);
            viewdetails=itemView.findViewById(R.id.buttondetails);
        }
    }

}
