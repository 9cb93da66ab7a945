/*
 * Stand-in for the AWS mobile client (Amazon's sign-in service is not reachable here): one
 * client, with no credentials and no configuration to hand out.
 */
package com.amazonaws.mobile.client;

public class AWSMobileClient {

    private static AWSMobileClient instance;

    public static synchronized AWSMobileClient getInstance() {
        if (instance == null) {
            instance = new AWSMobileClient();
        }
        return instance;
    }

    public Object getCredentialsProvider() {
        return null;
    }

    public Object getConfiguration() {
        return null;
    }
}
