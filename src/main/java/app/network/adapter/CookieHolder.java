/*
 * Declares an empty public class with no fields or methods.
 */
package app.network.adapter;

public class CookieHolder {}
