/*
 * Stand-in for gomobile's go.Seq, which loads the Go runtime library (libgojni) that
 * phoenix.Phoenix's natives live in. Here that library is stubs/native/natives.c.
 */
package go;

public abstract class Seq {
  static {
    System.loadLibrary("gojni");
  }

  private Seq() {}

  public static void touch() {}
}
