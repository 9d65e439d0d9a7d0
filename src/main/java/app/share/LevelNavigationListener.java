/*
 * Click handler that turns a fixed integer chosen at construction into one of thirty setup classes
 * and passes that class to MainActivity.openActivity. Both fields are final, so a listener's
 * target never changes after it is built. The type-to-class table is not in numeric order, and
 * every type outside 0 to 28 lands on setup17.
 */
package app.share;

import android.view.View;

import com.telronia.dailyricerecipes.MainActivity;
import com.telronia.dailyricerecipes.setup1;
import com.telronia.dailyricerecipes.setup10;
import com.telronia.dailyricerecipes.setup11;
import com.telronia.dailyricerecipes.setup12;
import com.telronia.dailyricerecipes.setup13;
import com.telronia.dailyricerecipes.setup14;
import com.telronia.dailyricerecipes.setup15;
import com.telronia.dailyricerecipes.setup16;
import com.telronia.dailyricerecipes.setup17;
import com.telronia.dailyricerecipes.setup18;
import com.telronia.dailyricerecipes.setup19;
import com.telronia.dailyricerecipes.setup2;
import com.telronia.dailyricerecipes.setup20;
import com.telronia.dailyricerecipes.setup21;
import com.telronia.dailyricerecipes.setup22;
import com.telronia.dailyricerecipes.setup23;
import com.telronia.dailyricerecipes.setup24;
import com.telronia.dailyricerecipes.setup25;
import com.telronia.dailyricerecipes.setup26;
import com.telronia.dailyricerecipes.setup27;
import com.telronia.dailyricerecipes.setup28;
import com.telronia.dailyricerecipes.setup29;
import com.telronia.dailyricerecipes.setup3;
import com.telronia.dailyricerecipes.setup30;
import com.telronia.dailyricerecipes.setup4;
import com.telronia.dailyricerecipes.setup5;
import com.telronia.dailyricerecipes.setup6;
import com.telronia.dailyricerecipes.setup7;
import com.telronia.dailyricerecipes.setup8;
import com.telronia.dailyricerecipes.setup9;

public final class LevelNavigationListener implements View.OnClickListener {
    /**
     * Selector for the switch in onClick; values 0 to 28 have their own cases, and any other
     * value, negative ones included, falls to the default branch.
     */
    public final int type;
    /**
     * The activity whose openActivity receives the chosen class; the listener holds a strong
     * reference to it for as long as the listener itself is referenced.
     */
    public final MainActivity activity;

    /**
     * No range check happens here; an out-of-range type is accepted and only shows up as the
     * setup17 default at click time.
     */
    public LevelNavigationListener(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Types 0 to 2 open setup18 to setup20, 3 opens setup2, 4 to 13 open setup21 to setup30,
        // 14 to 19 open setup3 to setup8, 20 opens setup1, and 21 to 28 open setup9 to setup16.
        switch (this.type) {
            case 0: {
                final MainActivity target = this.activity;
                // The local copy of the activity field is repeated in every branch; each branch
                // only hands one class to openActivity and breaks, so no case falls through.
                target.openActivity(setup18.class);
                break;
            }
            case 1: {
                final MainActivity target = this.activity;
                target.openActivity(setup19.class);
                break;
            }
            case 2: {
                final MainActivity target = this.activity;
                target.openActivity(setup20.class);
                break;
            }
            // Type 3 breaks the run that starts at setup18 and jumps back to setup2.
            case 3: {
                final MainActivity target = this.activity;
                target.openActivity(setup2.class);
                break;
            }
            // From here through type 13 the class number is type plus 17; for example, type 9
            // opens setup26.
            case 4: {
                final MainActivity target = this.activity;
                target.openActivity(setup21.class);
                break;
            }
            case 5: {
                final MainActivity target = this.activity;
                target.openActivity(setup22.class);
                break;
            }
            case 6: {
                final MainActivity target = this.activity;
                target.openActivity(setup23.class);
                break;
            }
            case 7: {
                final MainActivity target = this.activity;
                target.openActivity(setup24.class);
                break;
            }
            case 8: {
                final MainActivity target = this.activity;
                target.openActivity(setup25.class);
                break;
            }
            case 9: {
                final MainActivity target = this.activity;
                target.openActivity(setup26.class);
                break;
            }
            case 10: {
                final MainActivity target = this.activity;
                target.openActivity(setup27.class);
                break;
            }
            case 11: {
                final MainActivity target = this.activity;
                target.openActivity(setup28.class);
                break;
            }
            case 12: {
                final MainActivity target = this.activity;
                target.openActivity(setup29.class);
                break;
            }
            case 13: {
                final MainActivity target = this.activity;
                target.openActivity(setup30.class);
                break;
            }
            // Types 14 to 19 use class number type minus 11, so type 14 opens setup3 and type 19
            // opens setup8.
            case 14: {
                final MainActivity target = this.activity;
                target.openActivity(setup3.class);
                break;
            }
            case 15: {
                final MainActivity target = this.activity;
                target.openActivity(setup4.class);
                break;
            }
            case 16: {
                final MainActivity target = this.activity;
                target.openActivity(setup5.class);
                break;
            }
            case 17: {
                final MainActivity target = this.activity;
                target.openActivity(setup6.class);
                break;
            }
            case 18: {
                final MainActivity target = this.activity;
                target.openActivity(setup7.class);
                break;
            }
            case 19: {
                final MainActivity target = this.activity;
                target.openActivity(setup8.class);
                break;
            }
            // Type 20 is the only case that opens setup1, and it sits between the setup8 and
            // setup9 cases.
            case 20: {
                final MainActivity target = this.activity;
                target.openActivity(setup1.class);
                break;
            }
            // Types 21 to 28 use class number type minus 12; for example, type 25 opens setup13.
            case 21: {
                final MainActivity target = this.activity;
                target.openActivity(setup9.class);
                break;
            }
            case 22: {
                final MainActivity target = this.activity;
                target.openActivity(setup10.class);
                break;
            }
            case 23: {
                final MainActivity target = this.activity;
                target.openActivity(setup11.class);
                break;
            }
            case 24: {
                final MainActivity target = this.activity;
                target.openActivity(setup12.class);
                break;
            }
            case 25: {
                final MainActivity target = this.activity;
                target.openActivity(setup13.class);
                break;
            }
            case 26: {
                final MainActivity target = this.activity;
                target.openActivity(setup14.class);
                break;
            }
            case 27: {
                final MainActivity target = this.activity;
                target.openActivity(setup15.class);
                break;
            }
            case 28: {
                final MainActivity target = this.activity;
                target.openActivity(setup16.class);
                break;
            }
            // Catches 29 and above as well as negative values, so setup17 is reached only through
            // this branch and no listed case names it.
            default: {
                final MainActivity target = this.activity;
                target.openActivity(setup17.class);
                break;
            }
        }
    }
}
