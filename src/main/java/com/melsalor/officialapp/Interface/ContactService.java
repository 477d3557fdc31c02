/*
 * Contracts for the contact screen: set up its UI and handle social-icon clicks.
 */
package com.melsalor.officialapp.Interface;

public interface ContactService {
    public interface uicontrolling {
        void initialization();
    }
    public interface clickEvent {
        void clickOnSocialIcon();
    }
}
