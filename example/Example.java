import go.bulletproofs.Bulletproofs;

// A caller of the binding; README.md tells how to run it.
public class Example {
  public static void main(String[] args) {
    Bulletproofs.setVecLength(8);
    System.out.println("vector length: " + Bulletproofs.getVecLength());
    String padded = Bulletproofs.PadLeft("101", "0", Bulletproofs.getVecLength());
    System.out.println("padded: " + padded);
    System.out.println("flipped: " + Bulletproofs.STRNot(padded));
  }
}
