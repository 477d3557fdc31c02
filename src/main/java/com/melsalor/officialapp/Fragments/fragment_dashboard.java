/*
 * Builds the dashboard from three separate server requests: a horizontal list of technologies,
 * project and office figures, and service descriptions. initialization binds all views and the API
 * proxy first. Then, when connected, loadtechnology, getprojectinfo and getservicefeatures each
 * enqueue a request whose response fills only its own views, so the three can finish in any order
 * without depending on one another. When offline, the main layout is hidden and a dialog that
 * cannot be cancelled offers a retry, which reruns the same three loads once a connection is
 * found. Each request reports a failure with an error toast.
 */
package com.melsalor.officialapp.Fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melsalor.officialapp.Adapter.TechnologyAdapter;
import com.melsalor.officialapp.ClientServer.ApiClient;
import com.melsalor.officialapp.ClientServer.ApiInterface;
import com.melsalor.officialapp.Interface.DashBoardService;
import com.melsalor.officialapp.Model.ModelProjectInfo;
import com.melsalor.officialapp.Model.ModelServiceFeatures;
import com.melsalor.officialapp.Model.ModelTechnology;
import com.melsalor.officialapp.R;
import com.melsalor.officialapp.Utils.CustomToast;
import com.melsalor.officialapp.Utils.NetworkTest;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class fragment_dashboard extends Fragment implements DashBoardService.uicontrolling, DashBoardService.technology, DashBoardService.loadprojectinfo {
    private View view;
    private ApiInterface apiInterface;

    /**
     * Each list keeps the last successful body for its own request; for the project and service
     * lists, only the first element is ever read.
     */
    private List<ModelTechnology> list;
    private List<ModelProjectInfo> mylistforprojectinfo;
    private List<ModelServiceFeatures> mylistforservicefeatures;

    private LinearLayoutManager layoutManager;
    private RecyclerView recyclerView;
    private TechnologyAdapter adapter;
    /**
     * Fields bound once in initialization and written only by the response callbacks, each group
     * belonging to one request.
     */
    private TextView techtitle,completedtext,developingtext,inqueuetext,intro,vision,mission,service,noofhrfull,noofhrpart,networktype,speed,address;
    private NetworkTest networkTest;
    /**
     * Hidden while offline so the empty text views are not shown, and made visible again by a
     * successful retry.
     */
    private LinearLayout dashboardMainLayout;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_dashboard,container,false);

        initialization();

        // The three requests are started together without waiting on one another; their responses
        // fill separate views.
        if(networkTest.isConnected())
        {
            loadtechnology();
            getprojectinfo();
            getservicefeatures();
        }
        else {
            dashboardMainLayout.setVisibility(View.GONE);
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

            // With cancelling off, back presses and outside taps do nothing, so the dialog closes
            // only through Retry or Not Now.
            builder.setCancelable(false);
            builder.setMessage("Sorry, No Internet Connection Availble Now");
            // A button click dismisses the dialog; if the device is still offline, a new dialog is
            // created from the same builder and shown, so the prompt repeats until a connection
            // appears or Not Now is chosen.
            builder.setPositiveButton("Retry", (dialog, which) -> {

                if(networkTest.isConnected()) {
                    dashboardMainLayout.setVisibility(View.VISIBLE);
                    loadtechnology();
                    getprojectinfo();
                    getservicefeatures();
                }
                else {
                    builder.create().show();
                }

            });

            // Leaves the main layout hidden; nothing loads again until the fragment's view is
            // created anew.
            builder.setNegativeButton("Not Now", (dialog, which) -> {
                dialog.dismiss();
            });

            builder.create().show();
        }

        return view;
    }

    @Override
    public void initialization() {
        apiInterface = ApiClient.getApiClient().create(ApiInterface.class);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        // Horizontal orientation with no reversal, so the technology items scroll sideways in a
        // single row.
        layoutManager = new LinearLayoutManager(getActivity(),RecyclerView.HORIZONTAL,false);
        recyclerView.setLayoutManager(layoutManager);
        networkTest = new NetworkTest(getActivity());

        techtitle = view.findViewById(R.id.techtitle);
        completedtext = view.findViewById(R.id.completed);
        developingtext = view.findViewById(R.id.developing);
        inqueuetext = view.findViewById(R.id.inqueue);
        intro = view.findViewById(R.id.textforintro);
        vision = view.findViewById(R.id.textforvision);
        mission = view.findViewById(R.id.textformission);
        service = view.findViewById(R.id.textforservice);
        noofhrfull = view.findViewById(R.id.textofhrfull);
        noofhrpart = view.findViewById(R.id.textofhrhalf);
        networktype = view.findViewById(R.id.textofnetworktype);
        speed= view.findViewById(R.id.textofnetworkspeed);
        address = view.findViewById(R.id.textofofficeaddress);
        dashboardMainLayout = view.findViewById(R.id.mainlayout);
    }

    /**
     * SetTextI18n is suppressed because literal and concatenated strings are passed to setText
     * here and in getprojectinfo.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void loadtechnology() {
        apiInterface.gettechnologyinfo().enqueue(new retrofit2.Callback<List<ModelTechnology>>() {
            @Override
            public void onResponse(Call<List<ModelTechnology>> call, Response<List<ModelTechnology>> response) {
                if (response.code() == 200) {
                    list = response.body();

                    // On a null or empty body the technology title shows the message instead, and
                    // the recycler is left without an adapter.
                    if(list==null || list.isEmpty()) {
                        techtitle.setText("No Technology Data Found");
                    }
                    else {

                        if (list != null) {
                            adapter = new TechnologyAdapter(list, getActivity());
                            recyclerView.setAdapter(adapter);
                        }
                    }

                }
            }


            @Override
            public void onFailure(Call<List<ModelTechnology>> call, Throwable t) {
                // Only shown while the fragment still has an activity, since a late failure can
                // arrive after it has been detached.
                if (getActivity() != null) CustomToast.ERRORTOAST(getActivity(), "Somethings Went Wrong Try Again Later! Thank you", Toast.LENGTH_LONG);
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getprojectinfo() {

        apiInterface.getprojectinfo().enqueue(new Callback<List<ModelProjectInfo>>() {
            @Override
            public void onResponse(Call<List<ModelProjectInfo>> call, Response<List<ModelProjectInfo>> response) {
                if(response.code()==200) {
                    mylistforprojectinfo = response.body();
                    if(mylistforprojectinfo!=null && !mylistforprojectinfo.isEmpty()) {
                        // Only the first record is shown; for example, completed 12 is displayed
                        // as "12+", and in the speed line below, bandwidth 50 becomes "50Mbps"
                        // with no space before the unit.
                        completedtext.setText(mylistforprojectinfo.get(0).getCompleted()+"+");
                        developingtext.setText(mylistforprojectinfo.get(0).getDeveloping()+"+");
                        inqueuetext.setText(mylistforprojectinfo.get(0).getInqueue()+"+");
                        noofhrfull.setText(mylistforprojectinfo.get(0).getNoofdeveloperfulltime());
                        noofhrpart.setText(mylistforprojectinfo.get(0).getNoofdeveloperparttime());
                        networktype.setText(mylistforprojectinfo.get(0).getNetworktype());
                        speed.setText(mylistforprojectinfo.get(0).getBandwidth()+"Mbps");
                        address.setText(mylistforprojectinfo.get(0).getOfficeAddress());
                    }
                }
            }

            @Override
            public void onFailure(Call<List<ModelProjectInfo>> call, Throwable t) {
                if (getActivity() != null) CustomToast.ERRORTOAST(getActivity(),  "Somethings Went Wrong Try Again Later! Thank you", Toast.LENGTH_LONG);
            }
        });
    }

    @Override
    public void getservicefeatures() {
        apiInterface.getserviceinfo().enqueue(new Callback<List<ModelServiceFeatures>>() {
            @Override
            public void onResponse(Call<List<ModelServiceFeatures>> call, Response<List<ModelServiceFeatures>> response) {
                if(response.code()==200) {
                    mylistforservicefeatures = response.body();

                    // All four texts come from the first record; a null or empty body leaves these
                    // views with whatever the layout gave them.
                    if(mylistforservicefeatures!=null && !mylistforservicefeatures.isEmpty()) {
                        intro.setText(mylistforservicefeatures.get(0).getAboutUs());
                        vision.setText(mylistforservicefeatures.get(0).getVision());
                        mission.setText(mylistforservicefeatures.get(0).getMission());
                        service.setText(mylistforservicefeatures.get(0).getServices());
                    }
                }
            }

            @Override
            public void onFailure(Call<List<ModelServiceFeatures>> call, Throwable t) {
                // The same toast is used by all three requests, so a failure does not say which
                // part of the dashboard could not be loaded.
                if (getActivity() != null) CustomToast.ERRORTOAST(getActivity(),  "Somethings Went Wrong Try Again Later! Thank you", Toast.LENGTH_LONG);
            }
        });
    }

}
