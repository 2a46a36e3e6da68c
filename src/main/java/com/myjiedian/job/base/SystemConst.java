/*
 * Holds a session token and site id in static fields that any code can change; until assigned they
 * are null and 0.
 */
package com.myjiedian.job.base;

public final class SystemConst {
    public static String token;
    public static int siteId;

    public static String getToken() {
        return token;
    }

    public static int getSiteId() {
        return siteId;
    }
}
