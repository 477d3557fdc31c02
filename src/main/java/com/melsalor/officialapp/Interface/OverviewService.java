/*
 * Overview screen contracts: UI setup, plus one contract that fetches both project info and
 * service features.
 */
package com.melsalor.officialapp.Interface;

public interface OverviewService {
    public interface uicontrolling {
        void initialization();
    }

    public interface networkcallforoverview {

        void getprojectinfo();
        void getservicefeatures();
    }
}
