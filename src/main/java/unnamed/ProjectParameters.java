/*
 * Supplies the plug-in view's factory hooks for the project: a fresh track processor and a fresh
 * routing on each call, with content given by value set directly.
 */
package unnamed;

/**
 * The project's parameter object, between the document and its root group: the parameter source the tracks'
 * mixers sit under, which lets them repair their sends against their groups' send targets.
 */
public class ProjectParameters extends PluginView implements ParameterSource
{
   /** The project's processor, which the engine plays the root group through. */
   @Override
   protected Processor createEngine()
   {
      return new TrackProcessor();
   }

   @Override
   protected Routing createRouting()
   {
      return new Routing();
   }

   /** Content set by value becomes the project's content. */
   @Override
   protected void applyContentValue(final Clip clip)
   {
      setContent(clip);
   }

   /** The project is in no slot. */
   @Override
   public ChildNode getOwnerNode()
   {
      return null;
   }

   /**
    * Every call throws, so these parameters are never handed to an item holder; this matches
    * getOwnerNode answering null.
    */
   @Override
   public void setOwner(final ItemHolder itemHolder)
   {
      throw new UnsupportedOperationException("The project's parameters belong to its document");
   }
}
