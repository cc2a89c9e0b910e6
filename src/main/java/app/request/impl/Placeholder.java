/*
 * Declares an empty class with no fields or methods.
 */
package app.request.impl;

public class Placeholder {
}
