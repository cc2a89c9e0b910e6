/*
 * Empty public class that declares no fields or methods and holds no state.
 */
package crash.guard;

public class Placeholder {
}
