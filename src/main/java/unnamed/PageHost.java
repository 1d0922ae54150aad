/*
 * Host type that combines BaseHost and HostExtension into one contract.
 */
package unnamed;

public interface PageHost extends BaseHost, HostExtension {}
