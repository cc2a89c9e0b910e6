package rpc.client;

/**
 * A service-wide filter, registered on the ServiceContext and listed by ClientContext.getFilters.
 */
public interface Filter {
}
