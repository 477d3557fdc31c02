/*
 * Shows one job posting, received as string extras on the launching Intent, and lets the user
 * apply for it by email. onCreate inflates the layout, then initialization enables the up arrow
 * and looks up every view, then setdatatoview copies the extras into fields and writes them into
 * those views. The order matters: setdatatoview writes into the view fields, so they must already
 * be bound. The apply button's listener reads the stored title and job id when it is clicked. Both
 * steps implement CarrierDetailsService.uicontrolling.
 */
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

public class CarrierDetails extends AppCompatActivity implements CarrierDetailsService.uicontrolling {
    /**
     * Extras are kept in fields, not locals, so the apply button's click listener can still read
     * title and jobid later.
     */
    private String title, nature, deadline, vacancy, location, responsibilities, requirement, education, experience, salary, benefit,jobid;
    private TextView jobTitle, jobSalary, jobNature, jobDeadline, jobVacancy, jobLocation,jobResponsibilities,jobRequirement,jobEducation,jobExperience,jobBenefit;
    private Button applyButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carrier_details);
        initialization();
        // Must run after initialization, otherwise every TextView and the button field is still
        // null when written to.
        setdatatoview();
    }

    @Override
    public void initialization() {
        ActionBar actionBar=getSupportActionBar();
        // The up arrow's press reaches onOptionsItemSelected as android.R.id.home, which closes
        // this screen.
        actionBar.setDisplayHomeAsUpEnabled(true);
        jobTitle = findViewById(R.id.jobtitle);
        jobNature = findViewById(R.id.jobnature);
        jobDeadline = findViewById(R.id.jobdeadline);
        jobVacancy = findViewById(R.id.jobvacancy);
        jobLocation = findViewById(R.id.joblocation);
        jobResponsibilities=findViewById(R.id.jobresponsibilities);
        jobRequirement=findViewById(R.id.jobrequirement);
        jobEducation=findViewById(R.id.jobeducationalrequirement);
        jobExperience=findViewById(R.id.jobexperience);
        jobSalary=findViewById(R.id.jobsallary);
        jobBenefit = findViewById(R.id.jobbenefit);
        applyButton= findViewById(R.id.buttonapply);
    }

    @Override
    public void setdatatoview() {
         // Each key must match exactly what the launching code put into the Intent; an absent key
         // gives null.
         jobid=getIntent().getStringExtra("jobid");
         title = getIntent().getStringExtra("jobtitle");
         nature = getIntent().getStringExtra("jobnature");
         deadline = getIntent().getStringExtra("jobdeadline");
         vacancy = getIntent().getStringExtra("jobvacancy");
         location = getIntent().getStringExtra("joblocation");
         responsibilities= getIntent().getStringExtra("jobresposibilites");
         requirement=getIntent().getStringExtra("jobrequirement");
         education=getIntent().getStringExtra("jobeducationalrequirement");
         experience=getIntent().getStringExtra("jobexperience");
         salary=getIntent().getStringExtra("jobsallary");
         benefit = getIntent().getStringExtra("jobbenefit");
        getSupportActionBar().setTitle(title);
        jobTitle.setText(title);
        // Concatenation turns a missing extra into the text "null", so an absent nature shows as
        // "Job Nature: null".
        jobNature.setText("Job Nature: "+nature);
        jobDeadline.setText("Deadline: "+deadline);
        jobVacancy.setText("Vacancy: "+vacancy);
        jobLocation.setText("Location: "+location);
        jobResponsibilities.setText(responsibilities);
        jobRequirement.setText(requirement);
        jobEducation.setText(education);
        jobExperience.setText(experience);
        jobSalary.setText(salary);
        jobBenefit.setText(benefit);

        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // ACTION_SEND with type message/rfc822 narrows the chooser to apps that take
               // email-style messages.
               final Intent email=new Intent(Intent.ACTION_SEND);
                email.putExtra(Intent.EXTRA_EMAIL, new String[] { "jobs@studio.example" });
                email.setType("message/rfc822");
                // For a title "Android Developer" and jobid "12" the subject becomes "Android
                // Developer Job-id: 12".
                email.putExtra(Intent.EXTRA_SUBJECT, title+" Job-id: "+jobid);
                email.putExtra(Intent.EXTRA_TEXT, "Write Your Cover letter here & attached your cv/resume in attachment");
                // The chooser is shown on every tap, even if the user set a default email app.
                startActivity(Intent.createChooser(email,"Choose an Email client for Apply :"));
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
         if(id==android.R.id.home){
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
