/*
 * Shows client records fetched from the server in a vertical list. onCreateView inflates the
 * layout and calls initialization to bind the views, the API proxy and the connectivity checker.
 * When a connection is present, getclientdata enqueues the request, and its callback either hands
 * the list to ClientAdapter and hides the nodata panel or leaves that panel with a status message.
 * Connectivity is checked once at creation, so a fragment opened offline makes no request until
 * its view is created again.
 */
package com.melsalor.officialapp.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melsalor.officialapp.Adapter.ClientAdapter;
import com.melsalor.officialapp.ClientServer.ApiClient;
import com.melsalor.officialapp.ClientServer.ApiInterface;
import com.melsalor.officialapp.Interface.ClientService;
import com.melsalor.officialapp.Model.ModelClientAndTestimonial;
import com.melsalor.officialapp.R;
import com.melsalor.officialapp.Utils.CustomToast;
import com.melsalor.officialapp.Utils.NetworkTest;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Fragment_client extends Fragment implements ClientService.uicontrolling, ClientService.networkcall
{


    private View view;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private ApiInterface apiInterface;
    private ClientAdapter adapter;
    private LinearLayout nodata;
    private NetworkTest networkTest;
    private TextView nodatatext;
    /**
     * Holds the list from the latest 200 response, shared with the adapter that displays it.
     */
    private List<ModelClientAndTestimonial> list;



    public Fragment_client()
    {

    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        view = inflater.inflate(R.layout.fragment_client, container, false);
        // Must follow inflate: initialization calls findViewById on view and creates networkTest,
        // which the check below uses.
        initialization();
        if (networkTest.isConnected())
        {
            // The nodata panel stays up during loading and is hidden only after a non-empty list
            // arrives.
            nodata.setVisibility(View.VISIBLE);
            nodatatext.setText("Loading Client Data");
            getclientdata();
        }else
        {
            nodata.setVisibility(View.VISIBLE);
            nodatatext.setText("No Connection Available");

        }
        return view;
    }

    @Override
    public void initialization()
    {

        apiInterface = ApiClient.getApiClient().create(ApiInterface.class);

        recyclerView = view.findViewById(R.id.clientrecycler);
        // Tells RecyclerView that item changes don't alter its own size, so it can skip a full
        // relayout.
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        nodata = view.findViewById(R.id.nodatalayout);
        nodatatext = view.findViewById(R.id.nodatatext);
        networkTest = new NetworkTest(getActivity());



    }

    @Override
    public void getclientdata()
    {
        // Retrofit runs the request off the main thread and posts onResponse and onFailure back to
        // it.
        apiInterface.getclientdata().enqueue(new Callback<List<ModelClientAndTestimonial>>() {
            @Override
            public void onResponse(Call<List<ModelClientAndTestimonial>> call, Response<List<ModelClientAndTestimonial>> response) {
                // Replies with any other status are ignored. The panel then keeps showing "Loading
                // Client Data".
                if (response.code() == 200)
                {
                    list = response.body();
                    // Both a null body and an empty list lead to the same no-data message.
                    if (list == null || list.isEmpty())
                    {
                        nodata.setVisibility(View.VISIBLE);
                        nodatatext.setText("No Client Data Available");
                    }else
                    {
                        if (list != null)
                        {
                            adapter = new ClientAdapter(list, getActivity());
                            recyclerView.setAdapter(adapter);
                            nodata.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<List<ModelClientAndTestimonial>> call, Throwable t)
            {
                // The error toast needs a live activity, and the fragment may already be detached
                // when the call fails. The list and panel are left untouched.
                if (getActivity() != null) CustomToast.ERRORTOAST(getActivity(), "Somethings Went Wrong Try Again Later! Thank you", Toast.LENGTH_LONG);
            }
        });
    }
}
