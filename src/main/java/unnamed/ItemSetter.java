package unnamed;

public interface ItemSetter extends PaintInfo
{
   default PrimaryModel getPrimaryModel()
   {
      return null;
   }

   default SecondaryModel getSecondaryModel()
   {
      return null;
   }

   default PrimaryView getPrimaryView()
   {
      return null;
   }
}
