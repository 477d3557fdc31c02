/*
 * Contracts for the services screen: one for UI setup, one for fetching services.
 */
package com.melsalor.officialapp.Interface;

public interface ServicesService {
    public interface uicontrolling {
        void initialization();
    }

    public interface networkcall {

        void getservices();
    }
}
