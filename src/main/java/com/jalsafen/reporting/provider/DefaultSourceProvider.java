/*
 * Supplies the analytics endpoint, letting a JVM system property override the built-in default.
 */
package com.jalsafen.reporting.provider;

public class DefaultSourceProvider implements SourceProvider {

  private static final String PLENTY_ENDPOINT = "https://events.example/ahoy";

  @Override
  public final String getEndpoint() {
    return System.getProperty("standin.ahoy.url", PLENTY_ENDPOINT);
  }
}
