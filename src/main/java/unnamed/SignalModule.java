package unnamed;

/**
 * A module that takes one kind of signal in and sends one out, under a name.
 */
public class SignalModule
{
   private String mName;
   private SignalKind mInputKind;
   private SignalKind mOutputKind;
   private boolean mInitialized;

   public void setUpBase()
   {
      defineSignals();
   }

   protected void defineSignals()
   {
   }

   public void applyDefaults()
   {
   }

   public void postInit()
   {
      mInitialized = true;
   }

   /**
    * Set up, both signal kinds defined and named.
    */
   public boolean isConsistent()
   {
      return mInitialized && mInputKind != null && mOutputKind != null && mName != null;
   }

   public String getName()
   {
      return mName;
   }

   public void setName(final String name)
   {
      mName = name;
   }

   public SignalKind getInputKind()
   {
      return mInputKind;
   }

   public void setInputKind(final SignalKind kind)
   {
      mInputKind = kind;
   }

   public SignalKind getOutputKind()
   {
      return mOutputKind;
   }

   public void setOutputKind(final SignalKind kind)
   {
      mOutputKind = kind;
   }
}
