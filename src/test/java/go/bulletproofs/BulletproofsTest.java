/*
 * Unit tests for the Java side of the Bulletproofs binding. They check the static vector-length
 * accessor, the string helpers PadLeft and STRNot, and the value equality and toString of the
 * Commitment and CryptoParams proxies, which are built by reflection.
 */
package go.bulletproofs;

import static org.junit.Assert.*;

import go.Seq;
import java.lang.reflect.Constructor;
import org.junit.Test;

public class BulletproofsTest {
  // a proxy as the binding makes one: through the private constructor, with a new Ref
  private static <T> T make(Class<T> c) throws Exception {
    Constructor<T> k = c.getDeclaredConstructor(Seq.Ref.class);
    // The constructor taking a Ref is not public, so it has to be opened before newInstance can
    // call it.
    k.setAccessible(true);
    return k.newInstance(new Seq.Ref());
  }
  
  @Test
  public void vecLength() {
    Bulletproofs.setVecLength(32);
    assertEquals(32, Bulletproofs.getVecLength());
  }
  
  @Test
  public void padLeft() {
    assertEquals("00101", Bulletproofs.PadLeft("101", "0", 5));
    // Inputs already longer than the target length come back untruncated.
    assertEquals("10101", Bulletproofs.PadLeft("10101", "0", 3));
    // An empty pad string leaves the input as it is.
    assertEquals("101", Bulletproofs.PadLeft("101", "", 5));
  }
  
  @Test
  public void strNot() {
    // Only 0 and 1 are swapped; other characters pass through.
    assertEquals("10x0", Bulletproofs.STRNot("01x1"));
  }
  
  @Test
  public void commitment() throws Exception {
    Bulletproofs.Commitment a = make(Bulletproofs.Commitment.class);
    Bulletproofs.Commitment b = make(Bulletproofs.Commitment.class);
    a.setEncValue(new byte[] {1, 2});
    b.setEncValue(new byte[] {1, 2});
    assertEquals(a, b);
    assertEquals("Commitment{EncValue:[1, 2],}", a.toString());
    a.setEncValue(null);
    b.setEncValue(new byte[0]);
    // A null field and an empty array count as different values.
    assertNotEquals(a, b);
    assertEquals("Commitment{EncValue:null,}", a.toString());
  }
  
  @Test
  public void cryptoParams() throws Exception {
    Bulletproofs.CryptoParams a = make(Bulletproofs.CryptoParams.class);
    Bulletproofs.CryptoParams b = make(Bulletproofs.CryptoParams.class);
    a.setV(5);
    b.setV(5);
    assertEquals(a, b);
    assertEquals("CryptoParams{V:5,}", a.toString());
  }
}
