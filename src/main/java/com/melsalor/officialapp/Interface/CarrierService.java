/*
 * Groups the carrier screen's contracts: UI setup and fetching carrier data.
 */
package com.melsalor.officialapp.Interface;

public interface CarrierService {
    public interface uicontrolling {
        void initialization();
    }

    public interface networkcall {
        void getcarrierdata();
    }

}
