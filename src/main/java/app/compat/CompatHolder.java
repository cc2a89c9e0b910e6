/*
 * Declares an empty public class with no members or behavior.
 */
package app.compat;

public class CompatHolder {
}
