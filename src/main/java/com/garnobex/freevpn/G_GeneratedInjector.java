package com.garnobex.freevpn;

/** Adds injection members to generated Hilt application. */
public interface G_GeneratedInjector {
  /**
   * Fills the injectable fields of the given instance; it is called once when the application is
   * created.
   */
  void injectG(G g);
}
