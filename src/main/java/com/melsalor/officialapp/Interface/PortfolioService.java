/*
 * Portfolio contracts: uicontrolling and uidetails both declare initialization(), plus one for
 * fetching portfolio data.
 */
package com.melsalor.officialapp.Interface;

public interface PortfolioService {
    public interface uicontrolling {
        void initialization();
    }

    public interface uidetails {
        void initialization();
    }

    public interface networkcall {

        void getportfoliodata();
    }
}
