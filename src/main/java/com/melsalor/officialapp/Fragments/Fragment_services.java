/*
 * Shows the services list fetched from the server. onCreateView inflates the layout, then
 * initialization binds the RecyclerView, the nodata panel and its text, and builds the API proxy
 * and the connectivity checker. Only with a connection does getservices enqueue the request, and
 * its callback either installs a ServiceAdapter and hides the panel or shows a status text.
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

import com.melsalor.officialapp.Adapter.ServiceAdapter;
import com.melsalor.officialapp.ClientServer.ApiClient;
import com.melsalor.officialapp.ClientServer.ApiInterface;
import com.melsalor.officialapp.Interface.ServicesService;
import com.melsalor.officialapp.Model.ModelServices;
import com.melsalor.officialapp.R;
import com.melsalor.officialapp.Utils.CustomToast;
import com.melsalor.officialapp.Utils.NetworkTest;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Fragment_services extends Fragment implements ServicesService.uicontrolling, ServicesService.networkcall
{

    private View view;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private ApiInterface apiInterface;
    private ServiceAdapter adapter;
    private LinearLayout nodata;
    private NetworkTest networkTest;
    private TextView nodatatext;
    /**
     * Holds the list from the latest 200 response, used as the adapter's data.
     */
    private List<ModelServices> list;



    public Fragment_services()
    {

    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        view = inflater.inflate(R.layout.fragment_services, container, false);
        // Runs after inflate because its findViewById calls need view, and it sets up networkTest
        // for the check that follows.
        initialization();
        if (networkTest.isConnected())
        {
            // The panel acts as the loading state until the reply arrives.
            nodata.setVisibility(View.VISIBLE);
            nodatatext.setText("Loading Services");
            getservices();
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

        recyclerView = view.findViewById(R.id.servicerecycler);
        // RecyclerView may skip full relayouts because item changes don't change its own size.
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        nodata = view.findViewById(R.id.nodatalayout);
        nodatatext = view.findViewById(R.id.nodatatext);
        networkTest = new NetworkTest(getActivity());
    }

    @Override
    public void getservices()
    {
        // Retrofit runs the request in the background and delivers onResponse and onFailure on the
        // main thread.
        apiInterface.getservices().enqueue(new Callback<List<ModelServices>>() {
            @Override
            public void onResponse(Call<List<ModelServices>> call, Response<List<ModelServices>> response) {
                // Only status 200 is handled; for any other status the panel stays on "Loading
                // Services".
                if (response.code() == 200)
                {
                    list = response.body();
                    // Treats a null body like an empty list, for example when the server sends
                    // JSON null.
                    if (list == null || list.isEmpty())
                    {
                        nodata.setVisibility(View.VISIBLE);
                        nodatatext.setText("No Service Available");
                    }else
                    {
                        if (list != null)
                        {
                            adapter = new ServiceAdapter(list,getActivity());
                            recyclerView.setAdapter(adapter);
                            nodata.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<List<ModelServices>> call, Throwable t)
            {
                // The toast needs a live activity, and a late failure may arrive after the
                // fragment has been detached.
                if (getActivity() != null) CustomToast.ERRORTOAST(getActivity(), "Somethings Went Wrong Try Again Later! Thank you", Toast.LENGTH_LONG);
            }
        });
    }
}
