/*
 * Enumerates two renderer version constants: LEGACY, declared first, and LATEST.
 */
package app.maps;

public enum RendererVersion {
  LEGACY,
  LATEST;

  private RendererVersion() {
  }

}
