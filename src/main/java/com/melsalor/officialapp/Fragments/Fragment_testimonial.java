/*
 * Shows client testimonials fetched from the server as a vertical list, with a status panel that
 * reports loading, no connection or no data. onCreateView inflates the layout before calling
 * initialization, which needs the inflated view to bind the recycler and status widgets and also
 * creates the API proxy and NetworkTest. Only when connected is gettestimonialdata called. Its
 * response replaces the status panel with a TestimonialAdapter when the body has entries, and a
 * failure shows an error toast.
 */
package com.melsalor.officialapp.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melsalor.officialapp.Adapter.TestimonialAdapter;
import com.melsalor.officialapp.ClientServer.ApiClient;
import com.melsalor.officialapp.ClientServer.ApiInterface;
import com.melsalor.officialapp.Interface.TestimonialService;
import com.melsalor.officialapp.Model.ModelClientAndTestimonial;
import com.melsalor.officialapp.R;
import com.melsalor.officialapp.Utils.CustomToast;
import com.melsalor.officialapp.Utils.NetworkTest;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Fragment_testimonial extends Fragment implements TestimonialService.uicontrolling,TestimonialService.networkcall {

    private RecyclerView recyclerView;
    private ApiInterface apiInterface;
    /**
     * Holds the last successful response body; it stays null until a 200 response arrives.
     */
    private List<ModelClientAndTestimonial> list;
    private TestimonialAdapter adapter;
    private LinearLayoutManager layoutManager;
    private LinearLayout nodata;
    private TextView nodatatext;
    private NetworkTest networkTest;
    private View view;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Stored so initialization can look up the recycler and status views within this layout.
        view = inflater.inflate(R.layout.fragment_testimonial,container,false);

        initialization();

        // The connectivity check happens once, at view creation; going offline later is noticed
        // only when a request fails.
        if(networkTest.isConnected()) {
            nodata.setVisibility(View.VISIBLE);
            nodatatext.setText("Loading Testimonial");
            
            // Returns at once; the list appears later, when the callback runs on the main thread.
            gettestimonialdata();
        }
        else {
            nodata.setVisibility(View.VISIBLE);
            nodatatext.setText("No Connection Available");
        }

        return view;
    }

    @Override
    public void initialization() {
        apiInterface = ApiClient.getApiClient().create(ApiInterface.class);
        recyclerView = view.findViewById(R.id.testimonialrecycler);
        // The recycler's size does not depend on how many testimonials the adapter holds, so
        // layout passes can be skipped on content changes.
        recyclerView.setHasFixedSize(true);
        // A default LinearLayoutManager stacks one testimonial per row, vertically.
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        nodata = view.findViewById(R.id.nodatalayout);
        nodatatext = view.findViewById(R.id.nodatatext);

        networkTest = new NetworkTest(getActivity());
    }

    @Override
    public void gettestimonialdata() {
        apiInterface.gettestimonialdata().enqueue(new Callback<List<ModelClientAndTestimonial>>() {
            @Override
            public void onResponse(Call<List<ModelClientAndTestimonial>> call, Response<List<ModelClientAndTestimonial>> response) {
                // Statuses other than 200, such as 404 or 500, change nothing, so "Loading
                // Testimonial" remains.
                if(response.code()==200) {
                    list = response.body();

                    // A null body and an empty list both show the same no-data message.
                    if(list==null || list.isEmpty()) {
                        nodata.setVisibility(View.VISIBLE);
                        nodatatext.setText("No Testimonial Available");
                    }
                    else {
                        if(list!=null) {
                            // Each successful response builds a new adapter over the received
                            // list.
                            adapter = new TestimonialAdapter(list,getActivity());
                            recyclerView.setAdapter(adapter);
                            nodata.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<List<ModelClientAndTestimonial>> call, Throwable t) {
                // The null check covers a callback arriving after the fragment has left its
                // activity, when no context is available for the toast.
                if (getActivity() != null) CustomToast.ERRORTOAST(getActivity(),

                        "Somethings Went Wrong Try Again Later! Thank you",Toast.LENGTH_LONG);
            }
        });
    }
}
