/*
 * Supplies the endpoint URL that the analytics service is built against.
 */
package com.jalsafen.reporting.provider;

public interface SourceProvider {

  String getEndpoint();
}
