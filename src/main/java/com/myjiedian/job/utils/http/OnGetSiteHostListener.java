/*
 * Callback for a site name and host; the tests expect both to be null when the lookup fails.
 */
package com.myjiedian.job.utils.http;

public interface OnGetSiteHostListener {
    void onSiteHost(String siteName, String host);
}
