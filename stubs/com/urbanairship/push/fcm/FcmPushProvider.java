// Stand-in for the Urban Airship SDK (not served by any registry): only the members this app calls.
package com.urbanairship.push.fcm;

/** The Firebase push provider; pushes are named by this class. No token is fetched here. */
public class FcmPushProvider {
}
