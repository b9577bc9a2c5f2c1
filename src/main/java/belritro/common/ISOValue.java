package belritro.common;

/**
 * Representation of ISO-values. There are two types, DIN (Deutsche Industrie Norm) and ASA, which stands for American Standards Association.
 * DIN values are typically titled as Celsius "°", hence also the DIN is refered to as "Grader"
 */
public class ISOValue {

  private int asa;
  private int din;

  /**
   * Creates a new ISO-value
   * @param asa ASA value as an integer
   * @param din DIN value as an integer
   */
  public ISOValue(final int asa, final int din){
      this.asa = asa;
      this.din = din;
  }

  /**
   * Returns the ASA value of the film speed.
   * @return film speed in ASA
   */
  public int getASA(){
      return asa;
  }

  /**
   * Returns the DIN value of the film speed.
   * @return film speed in DIN
   */
  public int getDIN(){
      return din;
  }

  /**
   * Returns the whole ISO-value as a string, both DIN and ASA, in the form X/Y°, where X is ASA and Y is DIN.
   * @return film speed in the form X/Y°
   */
  public String toString(){
      StringBuffer sb = new StringBuffer();
      sb.append(asa).append("/").append(din).append("°");
      return sb.toString();
  }
}
