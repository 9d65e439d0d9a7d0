// Stand-in for the ads SDK's AbstractAdViewAdapter: only a type the app's code takes.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
