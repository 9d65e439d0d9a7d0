// Stand-in for the ads SDK: told whether an app-open ad loaded (w: failed, x: the loaded ad).
package W0;

import app.tasks.AdError;

public abstract class a_2 {
    public abstract void w(AdError loadError);

    public abstract void x(Object ad);
}
