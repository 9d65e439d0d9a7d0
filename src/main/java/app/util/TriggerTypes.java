/*
 * Turns the 1-based ad trigger types into 0-based indexes by subtracting one.
 */
package app.util;

/**
 * Ad trigger types are 1-based: 1 recipe action, 2 screen navigation, 3 general action.
 */
public abstract class TriggerTypes {

    /** The 0-based index of a trigger type. */
    public static int ordinal(int type) {
        // There is no range check, so a type of 0 gives -1.
        return type - 1;
    }
}
