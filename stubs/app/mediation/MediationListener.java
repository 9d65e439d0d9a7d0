// Stand-in for the ads SDK's mediation interstitial listener: only a type the app's code takes.
package app.mediation;

public interface MediationListener {
}
