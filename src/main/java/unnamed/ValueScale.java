/*
 * A display scale that stores its curve, unit and name; nothing here reads them back.
 */
package unnamed;

public class ValueScale implements DisplayScale
{
   private final ScaleCurve curve;
   private final ScaleUnit unit;
   private final String name;

   public ValueScale(ScaleCurve curve, ScaleUnit unit, String name)
   {
      this.curve = curve;
      this.unit = unit;
      this.name = name;
   }

}
