/*
 * Shows job openings fetched from the server in a vertical list. onCreateView inflates the layout,
 * then initialization binds the views and builds the API proxy. getcarrierdata enqueues the
 * request only when NetworkTest reports a connection. Its callback either fills the RecyclerView
 * through CarrierAdapter or leaves the nodata panel showing a status text; that panel starts
 * visible and is hidden only once a non-empty list arrives.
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

import com.melsalor.officialapp.Adapter.CarrierAdapter;
import com.melsalor.officialapp.ClientServer.ApiClient;
import com.melsalor.officialapp.ClientServer.ApiInterface;
import com.melsalor.officialapp.Interface.CarrierService;
import com.melsalor.officialapp.Model.ModelCarrier;
import com.melsalor.officialapp.R;
import com.melsalor.officialapp.Utils.CustomToast;
import com.melsalor.officialapp.Utils.NetworkTest;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Fragment_carrier extends Fragment implements CarrierService.networkcall, CarrierService.uicontrolling
{



    private View view;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private ApiInterface apiInterface;
    private CarrierAdapter adapter;
    private LinearLayout nodata;
    private NetworkTest networkTest;
    private TextView nodatatext;
    /**
     * Holds the last list received; it is replaced on each 200 response and passed straight to the
     * adapter.
     */
    private List<ModelCarrier> list;






    public Fragment_carrier()
    {

    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        view = inflater.inflate(R.layout.fragment_carrier, container, false);
        // Must run after inflate, because initialization finds its widgets on view and creates
        // networkTest, which the next line reads.
        initialization();
        if (networkTest.isConnected())
        {
            // The panel doubles as a loading indicator, keeping this text until the callback
            // changes the text or hides the panel.
            nodata.setVisibility(View.VISIBLE);
            nodatatext.setText("Loading Job");
            getcarrierdata();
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

        recyclerView = view.findViewById(R.id.carrierrecycler);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        nodata = view.findViewById(R.id.nodatalayout);
        nodatatext = view.findViewById(R.id.nodatatext);
        networkTest = new NetworkTest(getActivity());
    }

    @Override
    public void getcarrierdata()
    {
        // The request runs asynchronously, and Retrofit on Android delivers both callbacks on the
        // main thread, so they can update views directly.
        apiInterface.getcarrierinfo().enqueue(new Callback<List<ModelCarrier>>() {
            @Override
            public void onResponse(Call<List<ModelCarrier>> call, Response<List<ModelCarrier>> response) {
                // Only status 200 is handled. For example, a 500 reply changes nothing, and
                // "Loading Job" stays on screen.
                if (response.code() == 200)
                {
                    list = response.body();
                    // A null body, such as JSON that parsed to null, is treated like an empty list
                    // and shows the no-job text.
                    if (list == null || list.isEmpty())
                    {
                        nodata.setVisibility(View.VISIBLE);
                        nodatatext.setText("No Job Available");
                    }else
                    {
                        if (list != null)
                        {
                            adapter = new CarrierAdapter(list,getActivity());
                            recyclerView.setAdapter(adapter);
                            nodata.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<List<ModelCarrier>> call, Throwable t) {
                // The fragment may be detached when the error arrives, so the toast needs a live
                // activity. The panel keeps whatever text it had.
                if (getActivity() != null) CustomToast.ERRORTOAST(getActivity(), "Somethings Went Wrong Try Again Later! Thank you", Toast.LENGTH_LONG);
            }
        });
    }

}
