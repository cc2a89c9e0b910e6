/*
 * A marker interface that extends Listener and adds no members of its own.
 */
package net.ixredor;

import net.torsara.api.Listener;

public interface MetricsSink extends Listener {
}
