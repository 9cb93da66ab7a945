/*
 * Keeps one PinpointManager in a static field, built on first use from the AWS mobile client's
 * credentials and configuration; every instance returns that shared manager.
 */
package org.ralbevio.hardevbani.app.msgs;

import android.content.Context;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobileconnectors.pinpoint.PinpointConfiguration;
import com.amazonaws.mobileconnectors.pinpoint.PinpointManager;

public class SNMPinpoint {

    private static PinpointManager pinpointManager;
    private static SNMPinpoint pinpoint;

    /**
     * Builds no manager, so getPinpointManager returns null until a context-taking construction
     * has run.
     */
    public SNMPinpoint() {
    }

    private SNMPinpoint(final Context context) {
        // Later constructions reuse the existing manager, so the configuration uses only the first
        // context passed.
        if (pinpointManager == null) {
            PinpointConfiguration config = new PinpointConfiguration(
                    context,
                    AWSMobileClient.getInstance().getCredentialsProvider(),
                    AWSMobileClient.getInstance().getConfiguration());

            pinpointManager = new PinpointManager(config);
        }
    }

    public static SNMPinpoint getInstance(final Context context) {
        if (pinpoint == null) {
            return new SNMPinpoint(context);
        }
        return pinpoint;
    }

    public PinpointManager getPinpointManager() {
        return pinpointManager;
    }
}
