package com.melsalor.officialapp.Interface;

/**
 * Container only: the details screen implements the nested uicontrolling.
 */
public interface CarrierDetailsService {
    public interface uicontrolling {
        void initialization();

        void setdatatoview();
    }
}
