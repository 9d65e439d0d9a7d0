// Stand-in for the ads SDK's adapter listener, the MediationListener the app's code gets: only the
// members the app's code calls.
package app.adapters;

import app.mediation.MediationListener;

public class AdapterListener implements MediationListener {
    public Object remoteListener;
}
