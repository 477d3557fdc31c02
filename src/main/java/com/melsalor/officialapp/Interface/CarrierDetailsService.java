package com.melsalor.officialapp.Interface;

/**
 * Container only: screens implement the nested uicontrolling, which declares no methods here.
 */
public interface CarrierDetailsService {
    public interface uicontrolling {
        void initialization();

        void setdatatoview();
    }
}
