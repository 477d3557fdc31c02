/*
 * Team screen contracts: one for UI setup, one for fetching team information.
 */
package com.melsalor.officialapp.Interface;

public interface TeamService {
    public interface uicontrolling {
        void initialization();
    }

    public interface networkcall {

        void getTeamInformation();
    }

}
