/*
 * Empty class with no fields or methods.
 */
package melveren.init;

public class NoopConfig {
}
