// Stand-in for gomobile's Java runtime class go.Seq: it loads libgojni and gives the Java handle
// of a Go value, with only what go.bulletproofs.Bulletproofs uses.
package go;

import java.util.concurrent.atomic.AtomicInteger;

public final class Seq {
  static {
    System.loadLibrary("gojni");
  }
  
  private Seq() {}
  
  // calling touch forces this class's static initializer to run
  public static void touch() {}
  
  // a Java proxy of a Go value
  public interface Object {
    Ref ref();
  }
  
  // the Java handle of one Go value; the Go side finds the value by refnum
  public static final class Ref {
    private static final AtomicInteger count = new AtomicInteger();
    
    public final int refnum = count.incrementAndGet();
  }
}
