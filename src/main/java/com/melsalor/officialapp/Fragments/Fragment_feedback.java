/*
 * Lets the user send a feedback form with name, email, phone and message. initialization binds the
 * fields, builds the API proxy and wires two buttons: send checks connectivity and then calls
 * sendfeedbacktoserver, and reset clears the four fields. sendfeedbacktoserver checks the required
 * fields, shows the progress bar and posts the form. When the reply comes back it shows a dialog
 * or toast and hides the bar, and a success also clears the form.
 */
package com.melsalor.officialapp.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.melsalor.officialapp.ClientServer.ApiClient;
import com.melsalor.officialapp.ClientServer.ApiInterface;
import com.melsalor.officialapp.Interface.FeedbackService;
import com.melsalor.officialapp.Model.ModelFeedback;
import com.melsalor.officialapp.R;
import com.melsalor.officialapp.Utils.AlertDialogUtils;
import com.melsalor.officialapp.Utils.CustomToast;
import com.melsalor.officialapp.Utils.NetworkTest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Fragment_feedback extends Fragment implements FeedbackService.networkcall, FeedbackService.uicontrolling
{


    private View view;
    private NetworkTest networkTest;
    private EditText editTextName, editTextEmail, editTextPhone, editTextMessage;
    private Button sendFeedback, resetfeedback;
    private ApiInterface apiInterface;
    private ProgressBar progressBar;






    public Fragment_feedback()
    {

    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        // Nothing is fetched when the view opens; all network work starts from the send button.
        view = inflater.inflate(R.layout.fragment_feedback, container, false);
        initialization();
        return view;
    }

    @Override
    public void initialization()
    {
        networkTest = new NetworkTest(getActivity());
        editTextName = view.findViewById(R.id.editTextName);
        editTextEmail = view.findViewById(R.id.editTextEmail);
        editTextPhone = view.findViewById(R.id.editTextPhone);
        editTextMessage = view.findViewById(R.id.editTextMessage);
        sendFeedback = view.findViewById(R.id.buttonsendfeedback);
        resetfeedback = view.findViewById(R.id.buttonresetfeedback);
        progressBar = view.findViewById(R.id.progressbar);



        apiInterface = ApiClient.getApiClient().create(ApiInterface.class);


        // The lambda's view parameter is the clicked button and shadows the view field, so here it
        // is not the fragment's root layout.
        sendFeedback.setOnClickListener(view ->

                {
                        // Connectivity is checked on every click, so a connection that comes back
                        // later is picked up without recreating the view.
                        if (networkTest.isConnected())
                        {
                            sendfeedbacktoserver();
                        }else
                        {
                            CustomToast.ERRORTOAST(getActivity(), "Sorry! No Internet Connection", Toast.LENGTH_LONG);
                        }

                });

        // Clears the form locally only: no request is made and the progress bar is not touched.
        resetfeedback.setOnClickListener(view -> {
            editTextName.setText("");
            editTextPhone.setText("");
            editTextEmail.setText("");
            editTextMessage.setText("");
        });


    }
    @Override
    public void sendfeedbacktoserver()
    {
        String name = editTextName.getText().toString();
        String email = editTextEmail.getText().toString();
        String phone = editTextPhone.getText().toString();
        String message = editTextMessage.getText().toString();

        // matches("") is a whole-string regex match with an empty pattern, so it is true only for
        // an empty field. A field of spaces passes this check, and email is not checked at all, so
        // it may be sent empty.
        if (name.matches("") || phone.matches("") || message.matches(""))
        {
            CustomToast.SUCCESSTOAST(getActivity(), "Please Fillup All *Mark fields", Toast.LENGTH_SHORT);
        }else
        {
            // The bar is shown before the request is enqueued, and only the branches below hide it
            // again.
            progressBar.setVisibility(View.VISIBLE);
            apiInterface.sendfeedback(name, email, phone, message).enqueue(new Callback<ModelFeedback>() {
                @Override
                public void onResponse(Call<ModelFeedback> call, Response<ModelFeedback> response) {
                    // The outcome comes from the body's response string; a reply without a body, such
                    // as an error status, counts as failed.
                    if(response.body() != null && response.body().getResponse().equals("success"))
                    {
                        // The dialog is skipped if the fragment has been detached, but the bar is
                        // hidden and the fields are cleared either way.
                        if (getActivity() != null) AlertDialogUtils.showdialog(getActivity(), "Congratulations", "Feedback Send Successfully! We will notify you soon, Thank you", null, "OK");
                        progressBar.setVisibility(View.GONE);
                        editTextName.setText("");
                        editTextEmail.setText("");
                        editTextPhone.setText("");
                        editTextMessage.setText("");

                    }else if (response.body() == null || response.body().getResponse().equals("failed"))
                    {
                        // This branch handles a missing body or the string "failed". Any other
                        // response string matches neither branch, so no message appears and the
                        // bar stays visible.
                        if (getActivity() != null) AlertDialogUtils.showdialog(getActivity(), "Sorry", "Opps! Feedback Send Failed! Try Again Later! Thank you", null, "OK");
                        progressBar.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<ModelFeedback> call, Throwable t) {

                    // Retrofit routes transport errors and bodies that can't be parsed into
                    // ModelFeedback here. The fields keep their text, so the user can tap send
                    // again.
                    if (getActivity() != null) CustomToast.ERRORTOAST(getActivity(), "Somethings Went Wrong Try Again Later! Thank you", Toast.LENGTH_LONG);
                    progressBar.setVisibility(View.GONE);
                }
            });
        }


    }
}
