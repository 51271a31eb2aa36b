/*
 * Holds a module's owner binding, its name, and its input and output signal kinds, each set
 * independently through its own setter. setUpBase calls the overridable defineSignals hook, and
 * postInit marks the module initialized. isConsistent turns true only once postInit has run and
 * the name and both kinds are non-null; these can be set in any order.
 */
package unnamed;

/**
 * A module that takes one kind of signal in and sends one out, under a name; the input of the device it is
 * placed on.
 */
public class SignalModule implements com.drarovan.flt.document.core.master.device.InputNode
{
   private com.drarovan.ramona.core.Binding mOwner;
   private String mName;
   private SignalKind mInputKind;
   private SignalKind mOutputKind;
   /**
    * Only postInit sets this, and nothing clears it afterwards.
    */
   private boolean mInitialized;

   /** The device the module is the input of, null for none. */
   public com.drarovan.ramona.core.Binding getOwner()
   {
      return mOwner;
   }

   @Override
   public void setOwner(final ChangeSource changeSource, final com.drarovan.ramona.core.Binding binding)
   {
      mOwner = binding;
   }

   public void setUpBase()
   {
      defineSignals();
   }

   /**
    * Empty here; code that a subclass places in it runs whenever setUpBase is called.
    */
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
      // For example, if postInit ran but setOutputKind was never called, the result stays false.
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
