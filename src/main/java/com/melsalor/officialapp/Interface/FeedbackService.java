/*
 * Contracts for the feedback screen: UI setup and sending feedback to the server.
 */
package com.melsalor.officialapp.Interface;

public interface FeedbackService {
    public interface uicontrolling {
        void initialization();
    }

    public interface networkcall {
        void sendfeedbacktoserver();
    }

}
