// Stand-in for the ads SDK: an ad request built from its builder's data.
package app.tasks;

import config.AdConfig;

public final class AdRequest {
    public final AdConfig requestData;

    public AdRequest(AdConfig requestData) {
        this.requestData = requestData;
    }
}
