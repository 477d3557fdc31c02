/*
 * Three independent dashboard contracts: UI setup, technology loading, and fetching project info
 * with service features.
 */
package com.melsalor.officialapp.Interface;

public interface DashBoardService {
    public interface uicontrolling {
        void initialization();
    }

    public interface technology {
        void loadtechnology();
    }

    public interface loadprojectinfo {

        void getprojectinfo();
        void getservicefeatures();
    }

}
