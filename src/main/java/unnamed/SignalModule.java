package unnamed;

public class SignalModule
{

   public boolean isConsistent()
   {
      return true;
   }


   public void applyDefaults()
   {
   }

   public void setName(final String string)
   {
   }

   public void postInit()
   {
   }

   protected void defineSignals()
   {
   }

   public void setUpBase()
   {
   }

   public void setInputKind(final Object value)
   {
   }

   public void setOutputKind(final Object value)
   {
   }
}
