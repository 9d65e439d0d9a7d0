// Stand-in for the ads SDK: where flag values are read; every flag has its default value.
package adsclient;

import adsinternal.Flag;

public final class FlagStore {
    public static final FlagStore instance = new FlagStore();

    public final Reader reader = new Reader();

    public static final class Reader {
        public Object get(Flag flag) {
            return flag.defaultValue;
        }
    }
}
