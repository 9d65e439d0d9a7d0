// Stand-in for the ads SDK's internal ad request data: only a type the app's code casts to.
package adsclient;

public final class AdRequestInfo {
}
