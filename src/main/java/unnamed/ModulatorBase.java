/*
 * Keeps a fixed owner, a children array, and a source that can be replaced at any time;
 * notifyLoaded does nothing.
 */
package unnamed;

public abstract class ModulatorBase implements DescriptorKey
{
   protected final ModulatorOwner owner;

   /**
    * Starts as an empty array, so iteration needs no null check.
    */
   protected ModulatorChild[] modulatorChildren = new ModulatorChild[0];

   private Source mSource;

   protected ModulatorBase(final ModulatorOwner owner)
   {
      this.owner = owner;
   }

   public Source getSource()
   {
      return mSource;
   }

   public void setSource(final Source source)
   {
      mSource = source;
   }

   static void notifyLoaded(final ModulatorBase modulator)
   {
   }
}
