/*
 * Groups two contracts for the client screen: UI setup and loading client data.
 */
package com.melsalor.officialapp.Interface;

public interface ClientService {
    public interface uicontrolling {
        void initialization();
    }

    public interface networkcall {
        void getclientdata();
    }
}
