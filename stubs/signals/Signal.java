// Stand-in for a coroutines library signal value: only a type the app's code casts to.
package signals;

public class Signal {
}
