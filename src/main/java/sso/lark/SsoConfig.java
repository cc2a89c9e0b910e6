/*
 * Empty class with no fields or methods.
 */
package sso.lark;

public class SsoConfig {
}
