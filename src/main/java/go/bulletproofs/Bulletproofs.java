/*
 * Java handles for a native bulletproofs package reached through go.Seq. Static native functions
 * set and read a package-wide vector length and transform strings. Each nested final class wraps a
 * Seq.Ref to an object held on the native side. Field values are never cached in Java: each getter
 * crosses into native code, so equals, hashCode and toString read current native state on every
 * call. The static initializer must finish before any native method here is used.
 */
package go.bulletproofs;

import go.Seq;

import java.util.Arrays;

@SuppressWarnings("ALL")
public abstract class Bulletproofs {
  static {
    // Seq.touch runs first so the Seq class's static initializer has run before this package's own
    // native init is called.
    Seq.touch();
    init();
  }
  
  private Bulletproofs() {} // uninstantiable
  
  // calling touch forces this class's static initializer to run
  public static void touch() {}
  
  private static native void init();
  
  /**
   * The vector length is one global value shared by every caller, not a per-object setting.
   */
  public static native void setVecLength(long v);
  
  public static native long getVecLength();
  
  public static native String PadLeft(String input, String pad, long length);
  
  public static native String STRNot(String input);
  
  public static final class Commitment implements Seq.Object {
    /**
     * The ref is the only Java-side state and is what ref() hands back to Seq to identify the
     * native object.
     */
    private final Seq.Ref ref;
    
    /**
     * A private constructor means instances come only from a Seq.Ref, never from callers using
     * new.
     */
    private Commitment(Seq.Ref ref) {
      this.ref = ref;
    }
    
    @Override
    public final Seq.Ref ref() {return ref;}
    
    public final native byte[] getEncValue();
    
    public final native void setEncValue(byte[] v);
    
    @Override
    public boolean equals(Object o) {
      if (o == null || !(o instanceof Commitment)) {
        return false;
      }
      Commitment that = (Commitment) o;
      {
        byte[] thiz = getEncValue();
        byte[] that_ = that.getEncValue();
        // Two null arrays count as equal. When only that_ is null, Arrays.equals returns false, so
        // null is handled on both sides.
        if (thiz == null) {
          if (that_ != null) {
            return false;
          }
        } else if (!Arrays.equals(thiz, that_)) {
          return false;
        }
      }
      return true;
    }
    
    /**
     * Wrapping the array in a one-element Object[] for deepHashCode hashes the byte contents, not
     * array identity, which matches equals using Arrays.equals.
     */
    @Override
    public int hashCode() {return Arrays.deepHashCode(new Object[] {getEncValue()});}
    
    @Override
    public String toString() {
      StringBuilder b = new StringBuilder();
      b.append("Commitment").append("{");
      // The trailing comma stays in the output, e.g. bytes {1, 2} print as
      // "Commitment{EncValue:[1, 2],}", and a null array prints "null".
      b.append("EncValue:").append(Arrays.toString(getEncValue())).append(",");
      return b.append("}").toString();
    }
  }
  
  public static final class CryptoParams implements Seq.Object {
    private final Seq.Ref ref;
    
    private CryptoParams(Seq.Ref ref) {
      this.ref = ref;
    }
    
    @Override
    public final Seq.Ref ref() {return ref;}
    
    public final native long getV();
    
    public final native void setV(long v);
    
    @Override
    public boolean equals(Object o) {
      if (o == null || !(o instanceof CryptoParams)) {
        return false;
      }
      CryptoParams that = (CryptoParams) o;
      {
        long thiz = getV();
        long that_ = that.getV();
        // Equality rests on V alone, and hashCode boxes the same V, so equal objects always hash
        // alike.
        if (thiz != that_) {
          return false;
        }
      }
      return true;
    }
    
    @Override
    public int hashCode() {return Arrays.hashCode(new Object[] {Long.valueOf(getV())});}
    
    @Override
    public String toString() {
      StringBuilder b = new StringBuilder();
      b.append("CryptoParams").append("{");
      b.append("V:").append(getV()).append(",");
      return b.append("}").toString();
    }
  }
  
  public static final class ECPoint implements Seq.Object {
    private final Seq.Ref ref;
    
    private ECPoint(Seq.Ref ref) {
      this.ref = ref;
    }
    
    @Override
    public final Seq.Ref ref() {return ref;}
    
    /**
     * No field is compared, so any two ECPoint instances are equal even if they refer to different
     * native objects.
     */
    @Override
    public boolean equals(Object o) {
      if (o == null || !(o instanceof ECPoint)) {
        return false;
      }
      return true;
    }
    
    /**
     * Hashing an empty array always gives 1, so every ECPoint shares one hash code, consistent
     * with equals.
     */
    @Override
    public int hashCode() {return Arrays.hashCode(new Object[] {});}
    
    @Override
    public String toString() {
      StringBuilder b = new StringBuilder();
      b.append("ECPoint").append("{");
      return b.append("}").toString();
    }
  }
  
  public static final class InnerProdArg implements Seq.Object {
    private final Seq.Ref ref;
    
    private InnerProdArg(Seq.Ref ref) {
      this.ref = ref;
    }
    
    @Override
    public final Seq.Ref ref() {return ref;}
    
    /**
     * As with ECPoint, every InnerProdArg equals every other and all hash to 1.
     */
    @Override
    public boolean equals(Object o) {
      if (o == null || !(o instanceof InnerProdArg)) {
        return false;
      }
      return true;
    }
    
    @Override
    public int hashCode() {return Arrays.hashCode(new Object[] {});}
    
    @Override
    public String toString() {
      StringBuilder b = new StringBuilder();
      b.append("InnerProdArg").append("{");
      return b.append("}").toString();
    }
  }
  
  public static final class MultiRangeProof implements Seq.Object {
    private final Seq.Ref ref;
    
    private MultiRangeProof(Seq.Ref ref) {
      this.ref = ref;
    }
    
    @Override
    public final Seq.Ref ref() {return ref;}
    
    /**
     * Every MultiRangeProof equals every other, and each hashes to 1.
     */
    @Override
    public boolean equals(Object o) {
      if (o == null || !(o instanceof MultiRangeProof)) {
        return false;
      }
      return true;
    }
    
    @Override
    public int hashCode() {return Arrays.hashCode(new Object[] {});}
    
    @Override
    public String toString() {
      StringBuilder b = new StringBuilder();
      b.append("MultiRangeProof").append("{");
      return b.append("}").toString();
    }
  }
  
  public static final class RangeProof implements Seq.Object {
    private final Seq.Ref ref;
    
    private RangeProof(Seq.Ref ref) {
      this.ref = ref;
    }
    
    @Override
    public final Seq.Ref ref() {return ref;}
    
    /**
     * Every RangeProof equals every other, and each hashes to 1.
     */
    @Override
    public boolean equals(Object o) {
      if (o == null || !(o instanceof RangeProof)) {
        return false;
      }
      return true;
    }
    
    @Override
    public int hashCode() {return Arrays.hashCode(new Object[] {});}
    
    /**
     * With no fields shown, the output is always "RangeProof{}".
     */
    @Override
    public String toString() {
      StringBuilder b = new StringBuilder();
      b.append("RangeProof").append("{");
      return b.append("}").toString();
    }
  }
}
