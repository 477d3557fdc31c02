/*
 * Testimonial screen contracts: one for UI setup, one for fetching testimonial data.
 */
package com.melsalor.officialapp.Interface;

public interface TestimonialService {

    public interface uicontrolling {
        void initialization();
    }

    public interface networkcall {
        void gettestimonialdata();
    }

}
