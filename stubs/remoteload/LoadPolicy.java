// Stand-in for the ads SDK: how a remote module is to be loaded.
package remoteload;

public final class LoadPolicy {
}
