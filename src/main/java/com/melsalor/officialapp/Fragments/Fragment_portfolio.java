/*
 * Shows portfolio entries fetched from the server in a vertical list. onCreateView inflates the
 * layout and calls initialization to bind the views and the API proxy. If NetworkTest reports a
 * connection, getportfoliodata enqueues the request, and its callback sets a PortfolioAdapter on
 * the RecyclerView or updates the status text. The nodata panel is shown first in every case and
 * is hidden only when a non-empty list arrives.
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

import com.melsalor.officialapp.Adapter.PortfolioAdapter;
import com.melsalor.officialapp.ClientServer.ApiClient;
import com.melsalor.officialapp.ClientServer.ApiInterface;
import com.melsalor.officialapp.Interface.PortfolioService;
import com.melsalor.officialapp.Model.ModelPortfolio;
import com.melsalor.officialapp.R;
import com.melsalor.officialapp.Utils.CustomToast;
import com.melsalor.officialapp.Utils.NetworkTest;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Fragment_portfolio extends Fragment implements PortfolioService.uicontrolling, PortfolioService.networkcall
{


    private View view;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private ApiInterface apiInterface;
    private PortfolioAdapter adapter;
    private LinearLayout nodata;
    private NetworkTest networkTest;
    private TextView nodatatext;
    /**
     * Latest list from a 200 response; PortfolioAdapter is built directly on it.
     */
    private List<ModelPortfolio> list;



    public Fragment_portfolio()
    {

    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        view = inflater.inflate(R.layout.fragment_portfolio, container, false);
        // initialization needs the inflated view for findViewById and creates networkTest, so it
        // must come before the connectivity check.
        initialization();
        if (networkTest.isConnected())
        {
            nodata.setVisibility(View.VISIBLE);
            nodatatext.setText("Loading Portfolio");
            getportfoliodata();
        }else
        {
            nodata.setVisibility(View.VISIBLE);
            // With no connection, no request is made and nothing retries it while this view
            // exists.
            nodatatext.setText("No Connection Available");

        }
        return view;
    }

    @Override
    public void initialization()
    {

        apiInterface = ApiClient.getApiClient().create(ApiInterface.class);

        recyclerView = view.findViewById(R.id.portfoliorecycler);
        // Lets RecyclerView treat its own size as fixed when items change, avoiding extra
        // relayouts.
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        nodata = view.findViewById(R.id.nodatalayout);
        nodatatext = view.findViewById(R.id.nodatatext);
        networkTest = new NetworkTest(getActivity());
    }

    @Override
    public void getportfoliodata()
    {
        // Asynchronous call; Retrofit delivers the callbacks on the main thread, so they can
        // update views directly.
        apiInterface.getportfolio().enqueue(new Callback<List<ModelPortfolio>>() {
            @Override
            public void onResponse(Call<List<ModelPortfolio>> call, Response<List<ModelPortfolio>> response) {
                // Non-200 replies fall through untouched, leaving "Loading Portfolio" on screen.
                if (response.code() == 200)
                {
                    list = response.body();
                    // A null body and an empty list both produce the "No Portfolio Available"
                    // text.
                    if (list == null || list.isEmpty())
                    {
                        nodata.setVisibility(View.VISIBLE);
                        nodatatext.setText("No Portfolio Available");
                    }else
                    {
                        if (list != null)
                        {
                            adapter = new PortfolioAdapter(list,getActivity());
                            recyclerView.setAdapter(adapter);
                            nodata.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<List<ModelPortfolio>> call, Throwable t)
            {
                // Guarded because the fragment may be detached by the time the failure is
                // reported. The panel keeps its loading text.
                if (getActivity() != null) CustomToast.ERRORTOAST(getActivity(), "Somethings Went Wrong Try Again Later! Thank you", Toast.LENGTH_LONG);
            }
        });
    }
}
