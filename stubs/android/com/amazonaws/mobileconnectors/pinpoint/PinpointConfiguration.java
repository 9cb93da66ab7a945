/*
 * Stand-in for Pinpoint's configuration (Amazon's push and analytics service is not reachable
 * here): there is nothing to configure.
 */
package com.amazonaws.mobileconnectors.pinpoint;

import android.content.Context;

public class PinpointConfiguration {

    public PinpointConfiguration(Context context, Object credentialsProvider, Object awsConfiguration) {
    }
}
