/*
 * The default factory, which returns a new RequestMetrics on every create() call.
 */
package net.ixredor;

public final class MetricsFactoryImpl implements RequestMetrics.MetricsFactory {
    @Override
    public RequestMetrics create() {
        return new RequestMetrics();
    }
}
