package unnamed;

public interface ItemSetter
{
   PrimaryModel getPrimaryModel();

   SecondaryModel getSecondaryModel();

   PrimaryView getPrimaryView();
}
