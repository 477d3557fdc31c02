/*
 * Shows team profiles fetched from the server in a two-column grid, with a status panel covering
 * the screen while loading, offline or empty. onCreateView inflates the layout first, then
 * initialization binds the views and builds the API proxy, and only then is connectivity checked
 * and getTeamInformation started, because the response handler writes into views bound earlier.
 * The asynchronous response either installs a TeamAdapter and hides the status panel, or leaves
 * the panel up with a message. A failed request shows an error toast instead.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melsalor.officialapp.Adapter.TeamAdapter;
import com.melsalor.officialapp.ClientServer.ApiClient;
import com.melsalor.officialapp.ClientServer.ApiInterface;
import com.melsalor.officialapp.Interface.TeamService;
import com.melsalor.officialapp.Model.ModelTeam;
import com.melsalor.officialapp.R;
import com.melsalor.officialapp.Utils.CustomToast;
import com.melsalor.officialapp.Utils.NetworkTest;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Fragment_team extends Fragment implements TeamService.networkcall,TeamService.uicontrolling{

    private RecyclerView recyclerView;
    private ApiInterface apiInterface;
    private List<ModelTeam> list;
    private TeamAdapter adapter;
    /**
     * Column count for the GridLayoutManager; with 2 columns, five profiles fill three rows and
     * the last row holds one card.
     */
    private int no_of_column_in_grid = 2;
    private GridLayoutManager layoutManager;
    private LinearLayout nodata;
    private TextView nodatatext;
    private NetworkTest networkTest;
    private View view;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in a field because initialization finds its child views through it, so it must be
        // assigned before initialization runs.
        view = inflater.inflate(R.layout.fragment_team,container,false);

        initialization();

        // The status panel is made visible in both branches; only a successful, non-empty response
        // hides it again.
        if(networkTest.isConnected()) {
            nodata.setVisibility(View.VISIBLE);
            nodatatext.setText("Loading Team Profile");

            getTeamInformation();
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

        recyclerView = view.findViewById(R.id.teamrecyclerview);
        // Lets RecyclerView skip measuring itself again each time the adapter's contents change.
        recyclerView.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(getActivity(),no_of_column_in_grid);
        recyclerView.setLayoutManager(layoutManager);

        nodata = view.findViewById(R.id.nodatalayout);
        nodatatext = view.findViewById(R.id.nodatatext);

        networkTest = new NetworkTest(getActivity());
    }

    @Override
    public void getTeamInformation() {

        // enqueue runs the request off the main thread and delivers the callbacks back on it, so
        // the views can be changed directly inside them.
        apiInterface.getteaminfo().enqueue(new Callback<List<ModelTeam>>() {
            @Override
            public void onResponse(Call<List<ModelTeam>> call, Response<List<ModelTeam>> response) {
                // Any other status code is ignored, so "Loading Team Profile" stays on screen.
                if(response.code()==200) {
                    list = response.body();

                    if(list==null || list.isEmpty()) {
                        nodata.setVisibility(View.VISIBLE);
                        nodatatext.setText("No Team Profile Available");
                    }
                    else {
                        if(list!=null) {
                            adapter = new TeamAdapter(list,getActivity());
                            recyclerView.setAdapter(adapter);
                            nodata.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<List<ModelTeam>> call, Throwable t) {
                // getActivity returns null once the fragment is detached, which can happen before
                // a slow request fails; the toast is skipped in that case.
                if (getActivity() != null) CustomToast.ERRORTOAST(getActivity(),

                        "Somethings Went Wrong Try Again Later! Thank you",Toast.LENGTH_LONG);
            }
        });

    }
}
