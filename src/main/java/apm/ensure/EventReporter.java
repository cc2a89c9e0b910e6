/*
 * Single-method contract for reporting a named event with string content.
 */
package apm.ensure;

public interface EventReporter {
	void report(String name, String content);
}
