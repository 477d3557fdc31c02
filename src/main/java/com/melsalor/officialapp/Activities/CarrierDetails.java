package com.melsalor.officialapp.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.melsalor.officialapp.Interface.CarrierDetailsService;
import com.melsalor.officialapp.R;

/**
 * Shows one job posting built from string extras of the launching Intent, and lets the user apply
 * by email.
 */
public class CarrierDetails extends AppCompatActivity implements CarrierDetailsService.uicontrolling {
    private String data1, data2, data3, data4, data5, data6, data7, data8, data9, data10, data11,jobid;
    private TextView jobTitle, jobSallary, jobNature, jobDeadline, jobVacancy, jobLocation,jobResponsibilties,jobRequiement,jobEducation,jobExperience,jobBenefit;
    private Button applyButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carrier_details);
        // initialization() must run before setdatatoview(), because the latter writes into the
        // views the former looks up.
        initialization();
        setdatatoview();
    }

    @Override
    public void initialization() {
        ActionBar actionBar=getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        jobTitle = findViewById(R.id.jobtitle);
        jobNature = findViewById(R.id.jobnature);
        jobDeadline = findViewById(R.id.jobdeadline);
        jobVacancy = findViewById(R.id.jobvacancy);
        jobLocation = findViewById(R.id.joblocation);
        jobResponsibilties=findViewById(R.id.jobresponsibilities);
        jobRequiement=findViewById(R.id.jobrequirement);
        jobEducation=findViewById(R.id.jobeducationalrequirement);
        jobExperience=findViewById(R.id.jobexperience);
        jobSallary=findViewById(R.id.jobsallary);
        jobBenefit = findViewById(R.id.jobbenefit);
        applyButton= findViewById(R.id.buttonapply);
    }

    @Override
    public void setdatatoview() {
         // Every value is an extra of the starting Intent. A missing extra gives null, and Java
         // concatenation then shows the labelled lines as, e.g., "Vacancy: null".
         jobid=getIntent().getStringExtra("jobid");
         data1 = getIntent().getStringExtra("jobtitle");
         data2 = getIntent().getStringExtra("jobnature");
         data3 = getIntent().getStringExtra("jobdeadline");
         data4 = getIntent().getStringExtra("jobvacancy");
         data5 = getIntent().getStringExtra("joblocation");
         data6= getIntent().getStringExtra("jobresposibilites");
         data7=getIntent().getStringExtra("jobrequirement");
         data8=getIntent().getStringExtra("jobeducationalrequirement");
         data9=getIntent().getStringExtra("jobexperience");
         data10=getIntent().getStringExtra("jobsallary");
         data11 = getIntent().getStringExtra("jobbenefit");
        // The job title is also used as the action bar title.
        getSupportActionBar().setTitle(data1);
        jobTitle.setText(data1);
        jobNature.setText("Job Nature: "+data2);
        jobDeadline.setText("Deadline: "+data3);
        jobVacancy.setText("Vacancy: "+data4);
        jobLocation.setText("Location: "+data5);
        jobResponsibilties.setText(data6);
        jobRequiement.setText(data7);
        jobEducation.setText(data8);
        jobExperience.setText(data9);
        jobSallary.setText(data10);
        jobBenefit.setText(data11);

        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               final Intent email=new Intent(Intent.ACTION_SEND);
                email.putExtra(Intent.EXTRA_EMAIL, new String[] { "jobs@studio.example" });
                // The message/rfc822 type limits the chooser to apps that handle email messages.
                email.setType("message/rfc822");
                // For example, title "Designer" and id "12" give the subject "Designer Job-id:
                // 12".
                email.putExtra(Intent.EXTRA_SUBJECT, data1+" Job-id: "+jobid);
                email.putExtra(Intent.EXTRA_TEXT, "Write Your Cover letter here & attached your cv/resume in attachment");
                startActivity(Intent.createChooser(email,"Choose an Email client for Apply :"));
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
         // The up arrow enabled in initialization() arrives as android.R.id.home. Finishing
         // returns to the previous screen.
         if(id==android.R.id.home){
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
